/*
 * Keeps the state of a suspended androidx.compose.foundation.gestures.b_2.a call, including a
 * float accumulator and a DragState. On resume it records the result, sets the label's sign bit
 * and calls that function again with itself.
 */
package app.scroll;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScrollContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public kotlin.jvm.internal.Ref.FloatRef scrollRef;
    public DragState state;

    public ScrollContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return androidx.compose.foundation.gestures.b_2.a(null, 0L, this);
    }
}
