/*
 * Suspension state for a StageCollector.emit call: on resume it keeps the incoming result, sets
 * the sign bit of label and calls emit again with a null value and itself as continuation.
 */
package app.video;

import app.media.StageCollector;

public final class ConsentCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final StageCollector collector;

    public ConsentCollectContinuation(StageCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);

        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
