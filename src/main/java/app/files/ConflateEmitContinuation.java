/*
 * A resumption object for MappingCollector.emit that stores the result it is resumed with and
 * re-enters emit with itself and a null value.
 */
package app.files;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConflateEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector collector;

    public ConflateEmitContinuation(MappingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before emit is called again with this object.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
