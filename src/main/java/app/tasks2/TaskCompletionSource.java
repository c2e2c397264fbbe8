/*
 * Producer side of a ModuleHandle. setException, setResult and trySetResult forward to task, while
 * trySetException completes it inline.
 */
package app.tasks2;

import checks.Preconditions;

import headers.HeadersMap;

import lambdas.CallbackAdapter;

public final class TaskCompletionSource {
    public final ModuleHandle task = new ModuleHandle();

    public final void setException(Exception exc) {
        this.task.setException(exc);
    }

    public final void setResult(Object obj) {
        this.task.setResult(obj);
    }

    public final boolean trySetException(Exception exc) {
        boolean updated;
        ModuleHandle moduleHandle = this.task;
        moduleHandle.getClass();
        // A null exception is rejected here before any state is touched.
        Preconditions.checkNotNull(exc, "Exception must not be null");
        // Completion is decided under the handle's lock, so of two racing calls only the first
        // stores its exception and returns true. The later call returns false and leaves the first
        // exception in place. Only the winning call flushes listeners, and it does so after the
        // lock is released.
        synchronized (moduleHandle.lock) {
            if (moduleHandle.complete) {
                updated = false;
            } else {
                moduleHandle.complete = true;
                moduleHandle.exception = exc;
                updated = true;
            }
        }
        if (updated) {
            moduleHandle.listeners.flush(moduleHandle);
        }
        return updated;
    }

    public final void trySetResult(Object obj) {
        this.task.trySetResult(obj);
    }

    public TaskCompletionSource() {
    }

    /**
     * Registers a success listener on the headers map's task, run on CALLBACK_EXECUTOR and
     * wrapping an adapter bound to this source.
     */
    public TaskCompletionSource(HeadersMap headersMap) {
        CallbackAdapter callbackAdapter = new CallbackAdapter(this, 16);
        headersMap.getClass();
        ((ModuleHandle) headersMap.task).addOnSuccessListener(Tasks.CALLBACK_EXECUTOR, new CallbackAdapter(callbackAdapter, 15));
    }
}
