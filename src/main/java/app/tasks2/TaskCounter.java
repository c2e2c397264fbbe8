/*
 * Aggregates the outcomes of expected tasks into completion. Each callback bumps one counter under
 * lock and calls checkDone. checkDone completes the handle once successes, failures and
 * cancellations add up to expected, with failure winning over cancellation and cancellation over
 * success. For example, with expected 3 and one outcome of each kind, completion gets an
 * ExecutionException reading "1 out of 3 underlying tasks failed", caused by the stored exception.
 */
package app.tasks2;

import java.util.concurrent.ExecutionException;

public final class TaskCounter implements SuccessListener, FailureListener, CanceledListener {
    public final ModuleHandle completion;
    public final Object lock;
    public final int expected;
    public int cancelCount;
    public boolean hasCancel;
    public int failureCount;
    /**
     * Holds the most recent failure, because each onFailure overwrites the previous one.
     */
    public Exception exception;
    public int successCount;

    public TaskCounter(int expected, ModuleHandle completion) {
        this.lock = new Object();
        this.expected = expected;
        this.completion = completion;
    }

    public final void checkDone() {
        // The check is exact equality, so with expected 0 nothing ever completes, and callbacks
        // beyond expected never complete the handle again.
        if (this.successCount + this.failureCount + this.cancelCount != this.expected) {
            return;
        }
        if (this.exception != null) {
            this.completion.setException(new ExecutionException(this.failureCount + " out of " + this.expected + " underlying tasks failed", this.exception));
        } else if (this.hasCancel) {
            this.completion.setCanceled();
        } else {
            this.completion.setResult(null);
        }
    }

    @Override
    public final void onCanceled() {
        synchronized (this.lock) {
            this.cancelCount++;
            this.hasCancel = true;
            checkDone();
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        synchronized (this.lock) {
            this.failureCount++;
            this.exception = exc;
            checkDone();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        synchronized (this.lock) {
            this.successCount++;
            checkDone();
        }
    }
}
