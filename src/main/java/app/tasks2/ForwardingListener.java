/*
 * Relays a task's completion onto an executor and its outcomes onto a ModuleHandle. onComplete
 * posts a runnable holding this listener and the task, using a different runnable for kind 0 than
 * for every other kind. The cancel, failure and success callbacks copy each outcome directly onto
 * completion, without going through the executor.
 */
package app.tasks2;

import java.util.concurrent.Executor;

public final class ForwardingListener implements OnCompleteListener, SuccessListener, FailureListener, CanceledListener {
    public final ResultParser parser;
    public final Executor executor;
    public final ModuleHandle completion;
    public final int kind;

    public ForwardingListener(Executor executor, ResultParser parser, ModuleHandle completion, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.parser = parser;
        this.completion = completion;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                this.executor.execute(new com.google.common.util.concurrent.c_2(18, this, task, false));
                return;
            default:
                this.executor.execute(new com.google.common.util.concurrent.c_2(19, this, task, false));
                return;
        }
    }

    @Override
    public final void onCanceled() {
        this.completion.setCanceled();
    }

    @Override
    public void onFailure(Exception exc) {
        this.completion.setException(exc);
    }

    @Override
    public void onSuccess(Object obj) {
        this.completion.setResult(obj);
    }
}
