/*
 * Carries the state of a suspended PointerEvents.awaitPointerEvent, including the pointer node and
 * event pass. Resuming stores the result, sets the label's sign bit and calls awaitPointerEvent
 * again with this continuation.
 */
package app.scroll;

import androidx.compose.ui.input.pointer.PointerEventPass;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PointerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public androidx.compose.ui.input.pointer.h0_2 node;
    public PointerEventPass pass;

    public PointerContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PointerEvents.awaitPointerEvent(null, null, this);
    }
}
