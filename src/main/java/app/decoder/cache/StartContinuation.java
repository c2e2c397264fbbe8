/*
 * Frame for the static DecoderPool.sweepIdle, which keeps only the resume value, one Mutex and
 * flag bits; resumption sets the sign bit of stateFlags and calls sweepIdle again with this frame.
 */
package app.decoder.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartContinuation extends ContinuationImpl {

    public Object result;
    public kotlinx.coroutines.sync.Mutex flow;
    public int stateFlags;

    public StartContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateFlags |= Integer.MIN_VALUE;
        DecoderPool instance = DecoderPool.INSTANCE;
        return DecoderPool.sweepIdle(this);
    }
}
