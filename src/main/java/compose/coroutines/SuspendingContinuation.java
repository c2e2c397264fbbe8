/*
 * Continuation that holds the saved locals of a SuspendBody state machine between suspensions. On
 * resume it stores the result, sets the sign bit of flags without touching the lower bits, and
 * re-enters owner.run with a null first argument.
 */
package compose.coroutines;

import geometry.RectValue;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Internal helper to store suspend state machine.
 */
public final class SuspendingContinuation extends ContinuationImpl {
    public final SuspendBody owner;
    public RectValue scope;
    public int flags;
    public Object result;
    public int savedIndex;
    public Object[] args;
    public int resultIndex;

    public SuspendingContinuation(SuspendBody owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        flags = flags | Integer.MIN_VALUE;
        return owner.run(null, this);
    }
}
