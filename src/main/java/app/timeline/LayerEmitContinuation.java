/*
 * Continuation for a layer-side suspension inside StageCollector.emit. It records the value it is
 * resumed with and passes itself back into emit.
 */
package app.timeline;

import app.media.StageCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LayerEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final StageCollector collector;

    public LayerEmitContinuation(StageCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set so emit can see it is being resumed through this object. The
        // emitted value passed is null.
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
