/*
 * Holds the suspended state of StageCollector.emit and hands itself back to emit when the
 * coroutine resumes, so emit can continue from the saved label and result.
 */
package app.project;

import app.media.StageCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final StageCollector this$0;

    public EmitContinuation2(StageCollector stageCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = stageCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this object as a resumed continuation, so emit picks up its saved
        // state rather than starting over.
        this.label |= Integer.MIN_VALUE;

        return this.this$0.emit(null, this);
    }
}
