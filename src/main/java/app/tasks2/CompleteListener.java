/*
 * Callback that receives a task; CallbackDispatcher kind 1 wraps one.
 */
package app.tasks2;

public interface CompleteListener {
    void onComplete(Task task);
}
