/*
 * Completion callback implemented by CallbackDispatcher and ForwardingListener, receiving the
 * task.
 */
package app.tasks2;

public interface OnCompleteListener {
    void onComplete(Task task);
}
