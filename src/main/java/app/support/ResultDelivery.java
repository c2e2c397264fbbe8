package app.support;

import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Resumes a waiting continuation with a result at most once: delivered records that it was.
 */
public final class ResultDelivery {

    public static void deliver(Ref.BooleanRef delivered, CancellableContinuation continuation, Object result) {
        if (delivered.element) {
            return;
        }
        delivered.element = true;
        continuation.resumeWith(result);
    }
}
