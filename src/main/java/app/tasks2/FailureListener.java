/*
 * Callback taking an exception, used for failed outcomes by TaskCounter.
 */
package app.tasks2;

public interface FailureListener {
    void onFailure(Exception e);
}
