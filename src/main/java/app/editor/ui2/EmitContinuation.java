/*
 * On resume the value is kept in result and collector.emit is re-entered with null and this
 * continuation, whose label and result fields hold the state between calls.
 */
package app.editor.ui2;

import app.media.StageCollector;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final StageCollector collector;

    public EmitContinuation(StageCollector stageCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = stageCollector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // ORing with Integer.MIN_VALUE leaves the low bits intact, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
