/*
 * Resume state for StageCollector.emit: invokeSuspend stores the result, sets the top bit of label
 * to mark the resume, and re-enters emit with this object and a null value.
 */
package app.bitmap2;

import app.media.StageCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SinkContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StageCollector collector;

    public SinkContinuation(StageCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
