/*
 * Bridges task completion to one listener through an executor, with kind fixed by the constructor
 * used: 0 for cancel, 1 for complete, 2 for failure, 3 for success and 4 for a success
 * continuation. onComplete checks the task state that kind cares about. When it matches, it posts
 * a runnable carrying this dispatcher and the task, so listener code runs on the executor rather
 * than on the thread that completes the task. onCanceled, onFailure and onSuccess instead pass an
 * outcome straight on to target as a ModuleHandle.
 */
package app.tasks2;

import app.task.TaskRunnable;
import java.util.concurrent.Executor;

public final class CallbackDispatcher implements OnCompleteListener, SuccessListener, FailureListener, CanceledListener {
    /**
     * For kind 4 this field holds the TaskSource continuation instead of a fresh lock object, and
     * target holds the ModuleHandle to complete.
     */
    public final Object lock;
    public final Executor executor;
    public final Object target;
    public final int kind;

    public CallbackDispatcher(Executor executor, CanceledListener listener) {
        this.kind = 0;
        this.lock = new Object();
        this.executor = executor;
        this.target = listener;
    }

    public CallbackDispatcher(Executor executor, SuccessListener listener) {
        this.kind = 3;
        this.lock = new Object();
        this.executor = executor;
        this.target = listener;
    }

    /**
     * These three callbacks cast target to ModuleHandle, so they work only for a dispatcher whose
     * target is one, such as kind 4.
     */
    @Override
    public final void onCanceled() {
        ((ModuleHandle) this.target).setCanceled();
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                // Kind 0 posts only for a canceled task and ignores any other outcome.
                ModuleHandle moduleHandle = (ModuleHandle) task;
                if (moduleHandle.canceled) {
                    synchronized (this.lock) {
                    }
                    this.executor.execute(new TaskRunnable(this, 5));
                    return;
                }
                return;
            case 1:
                synchronized (this.lock) {
                }
                this.executor.execute(new com.google.common.util.concurrent.c_2(20, this, task, false));
                return;
            case 2:
                // Kind 2 posts only when the task reports neither complete nor canceled.
                if (task.isComplete() || ((ModuleHandle) task).canceled) {
                    return;
                }
                synchronized (this.lock) {
                }
                this.executor.execute(new com.google.common.util.concurrent.c_2(21, this, task, false));
                return;
            case 3:
                // Kind 3 posts only once the task reports complete.
                if (task.isComplete()) {
                    synchronized (this.lock) {
                    }
                    this.executor.execute(new com.google.common.util.concurrent.c_2(22, this, task, false));
                    return;
                }
                return;
            default:
                // Kind 4, and any other kind, posts for every outcome without checking state.
                this.executor.execute(new com.google.common.util.concurrent.c_2(23, this, task, false));
                return;
        }
    }

    @Override
    public void onFailure(Exception exc) {
        ((ModuleHandle) this.target).setException(exc);
    }

    @Override
    public void onSuccess(Object obj) {
        ((ModuleHandle) this.target).setResult(obj);
    }

    public CallbackDispatcher(Executor executor, TaskSource successContinuation, ModuleHandle moduleHandle) {
        this.kind = 4;
        this.executor = executor;
        this.lock = successContinuation;
        this.target = moduleHandle;
    }

    public CallbackDispatcher(Executor executor, CompleteListener completeListener) {
        this.kind = 1;
        this.lock = new Object();
        this.executor = executor;
        this.target = completeListener;
    }

    public CallbackDispatcher(Executor executor, FailureListener failureListener) {
        this.kind = 2;
        this.lock = new Object();
        this.executor = executor;
        this.target = failureListener;
    }
}
