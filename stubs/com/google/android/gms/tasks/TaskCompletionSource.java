// Stands in for com.google.android.gms.tasks.TaskCompletionSource (Play services Tasks).
package com.google.android.gms.tasks;

/**
 * Completes the task it hands out, once.
 */
public class TaskCompletionSource<TResult> {
    private final TaskImpl<TResult> task = new TaskImpl<>();

    public TaskCompletionSource() {
    }

    /** A cancelled token cancels the task. */
    public TaskCompletionSource(CancellationToken token) {
        token.onCanceledRequested(() -> task.complete(null, null, true));
    }

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.complete(result, null, false);
    }

    public boolean trySetResult(TResult result) {
        return task.complete(result, null, false);
    }

    public void setException(Exception e) {
        task.complete(null, e, false);
    }

    public boolean trySetException(Exception e) {
        return task.complete(null, e, false);
    }
}
