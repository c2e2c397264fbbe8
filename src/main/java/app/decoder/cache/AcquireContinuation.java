/*
 * Keeps the suspended state of the worker's nextTimestamp call, a Mutex reference and flag bits;
 * on resumption it stores the incoming value, sets the sign bit of stateFlags and re-enters
 * nextTimestamp with this same frame.
 */
package app.decoder.cache;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AcquireContinuation extends ContinuationImpl {

    public Object result;
    public kotlinx.coroutines.sync.Mutex nextStep;
    public final AudioMixer worker;
    public int stateFlags;

    public AcquireContinuation(AudioMixer worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateFlags |= Integer.MIN_VALUE;
        return this.worker.nextTimestamp(this);
    }
}
