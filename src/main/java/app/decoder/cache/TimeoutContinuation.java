/*
 * Keeps AudioMixer.refill's state while suspended, a Mutex plus a start time and timeout in
 * nanoseconds; resumption sets the sign bit of stateFlags and calls refill again with zero and
 * this frame.
 */
package app.decoder.cache;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimeoutContinuation extends ContinuationImpl {

    public Object result;
    public kotlinx.coroutines.sync.Mutex nextStep;
    public final AudioMixer worker;
    public int stateFlags;
    public long startTimeNanos;
    public long timeoutNanos;

    public TimeoutContinuation(AudioMixer worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateFlags |= Integer.MIN_VALUE;
        return this.worker.refill(0L, this);
    }
}
