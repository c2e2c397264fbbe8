/*
 * Runs a two-argument block for a ScopeCoroutine and turns its outcome into what the suspending
 * caller receives: COROUTINE_SUSPENDED while the scope cannot finish yet, the unwrapped result, or
 * a rethrown failure. A throwable from the block is first stored as CompletedExceptionally, then
 * resolved through runBlocking.tryCompleteWith and afterCompletion, in that order.
 */
package app.support;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.DispatchException;
import kotlinx.coroutines.TimeoutCancellationException;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.CompletedExceptionally;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.ScopeCoroutine;
import app.core.CoroutineIntrinsics;

public abstract class TimeoutRunner {
    /**
     * block is called with clock first and runBlocking second; handleTimeout true makes every
     * failed final state propagate.
     */
    public static final Object runBlock(ScopeCoroutine runBlocking, boolean handleTimeout, ScopeCoroutine clock, Function2 block) {
        Object result;
        try {
            // Lets javac accept the checked DispatchException handler below; Kotlin code throws it undeclared
            if (false) {
                throw (DispatchException) null;
            }
            // Blocks that are not BaseContinuationImpl go through
            // CoroutineIntrinsics.startWithReceiver, and the others are invoked directly after an
            // arity check for two arguments.
            if (!(block instanceof BaseContinuationImpl)) {
                result = CoroutineIntrinsics.startWithReceiver(block, clock, runBlocking);
            } else {
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                result = block.invoke(clock, runBlocking);
            }
        } catch (DispatchException e) {
            Throwable cause = e.getCause();
            // The unwrapped cause is recorded on runBlocking before it is rethrown, so the scope's
            // state matches the thrown error.
            runBlocking.reportState(new CompletedExceptionally(cause, false));
            throw sneakyThrow(cause);
        } catch (Throwable error) {
            // Any other throwable, checked ones included, becomes a failed outcome that the
            // completion below resolves instead of escaping at once.
            result = new CompletedExceptionally(error, false);
        }
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A block that suspended leaves completion to later, so nothing is completed here.
        if (result == coroutineSingletons) {
            return coroutineSingletons;
        }
        Object state = runBlocking.tryCompleteWith(result);
        // PENDING_STATE means runBlocking cannot complete yet, so the caller is told to suspend.
        if (state == JobSupportKt.PENDING_STATE) {
            return coroutineSingletons;
        }
        // Runs only once the scope has a final state.
        runBlocking.afterCompletion();
        if (state instanceof CompletedExceptionally) {
            Throwable failure = ((CompletedExceptionally) state).cause;
            if (handleTimeout) {
                throw sneakyThrow(failure);
            }
            // Only a timeout raised by this very scope is turned back into the block's own result
            if (!(failure instanceof TimeoutCancellationException) || ((TimeoutCancellationException) failure).coroutine != runBlocking) {
                throw sneakyThrow(failure);
            }
            // If the block itself failed, its own cause wins over the timeout.
            if (result instanceof CompletedExceptionally) {
                throw sneakyThrow(((CompletedExceptionally) result).cause);
            }
            return result;
        }
        // A normal final state is unwrapped to the plain value.
        return JobSupportKt.unwrapState(state);
    }

    // Rethrows any throwable without declaring it, as Kotlin callers expect
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates unchanged; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
