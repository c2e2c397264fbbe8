/*
 * Callback invoked with no arguments, used for canceled outcomes.
 */
package app.tasks2;

public interface CanceledListener {
    void onCanceled();
}
