/*
 * Continuation for StageCollector.emit that keeps the value it was resumed with and a label, then
 * hands itself back to emit when resumed.
 */
package app.editor.ui2;

import app.media.StageCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation2 extends ContinuationImpl {

    public Object result;
    public int label;
    public final StageCollector outerClass;

    public EmitContinuation2(StageCollector outer, Continuation completion) {
        super(completion);
        this.outerClass = outer;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the sign bit of label before re-entering emit and leaves the lower bits as they
        // were.
        this.label |= Integer.MIN_VALUE;
        return this.outerClass.emit(null, this);
    }
}
