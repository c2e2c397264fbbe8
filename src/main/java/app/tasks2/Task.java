/*
 * Abstract task contract. Callers attach cancel, failure and success listeners, optionally with an
 * executor. They can chain ResultParser or TaskSource continuations and query the state, result
 * and exception. Every registration and continuation method returns a ModuleHandle.
 */
package app.tasks2;

import java.util.concurrent.Executor;

public abstract class Task {
    public abstract ModuleHandle addOnCanceledListener(Executor executor, CanceledListener canceledListener);

    public abstract ModuleHandle addOnFailureListener(FailureListener failureListener);

    public abstract ModuleHandle addOnFailureListener(Executor executor, FailureListener failureListener);

    public abstract ModuleHandle addOnSuccessListener(Executor executor, SuccessListener successListener);

    public abstract ModuleHandle continueWith(Executor executor, ResultParser continuation);

    public abstract ModuleHandle continueWithTask(Executor executor, ResultParser continuation);

    public abstract Exception getException();

    public abstract Object getResult();

    public abstract boolean isCanceled();

    public abstract boolean isComplete();

    public abstract ModuleHandle onSuccessTask(Executor executor, TaskSource successContinuation);
}
