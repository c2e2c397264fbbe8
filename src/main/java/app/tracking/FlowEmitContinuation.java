/*
 * Suspension frame for StageCollector.emit that keeps the resume value and label, then re-enters
 * emit.
 */
package app.tracking;

import app.media.StageCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StageCollector collector;

    public FlowEmitContinuation(StageCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks the re-entry as a resume; the value argument to emit is
        // always null here.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
