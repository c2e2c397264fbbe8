/*
 * Keeps AudioMixer.drainLoop's state while suspended, including a four-argument function, a caught
 * Throwable and a payload; resumption records the value, sets the sign bit of stateFlags and calls
 * drainLoop again with this frame.
 */
package app.decoder.cache;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ErrorContinuation extends ContinuationImpl {

    public Object result;
    public kotlin.jvm.functions.Function4 decoderJob;
    public final AudioMixer worker;
    public Throwable error; public Object payload;
    public int stateFlags;

    public ErrorContinuation(AudioMixer worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateFlags |= Integer.MIN_VALUE;
        return this.worker.drainLoop(null, this);
    }
}
