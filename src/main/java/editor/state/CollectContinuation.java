/*
 * Holds the suspended state of StageCollector.emit: on resume it keeps the result, sets the sign
 * bit of label and calls emit again with itself, so emit picks up from the saved label.
 */
package editor.state;

import app.media.StageCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {

    public final StageCollector collector;
    public Object result;
    public int label;

    public CollectContinuation(StageCollector collectorVal, Continuation completion) {
        super(completion);
        this.collector = collectorVal;
    }

    @Override
    public final Object invokeSuspend(Object innerVal) {
        this.result = innerVal;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
