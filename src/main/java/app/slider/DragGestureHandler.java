/*
 * Pointer-input handler that passes the scope, together with a FractionDragHandler built from the
 * stored padding and callback, to x.j0_2.d. FractionDragHandler can then turn the pointer changes
 * it receives into clamped horizontal fractions for onDrag.
 */
package app.slider;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class DragGestureHandler implements PointerInputEventHandler {
    public final float width;
    public final Function1 onDrag;

    public DragGestureHandler(float f, Function1 function) {
        this.width = f;
        this.onDrag = function;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        Object awaitDragGestureWith = x.j0_2.d(scope, null, new FractionDragHandler(scope, this.width, this.onDrag), continuation, 7);
        // Follows the coroutine suspend protocol: the suspension marker is passed up unchanged so
        // the caller can resume later, and any other result is replaced by Unit.
        return awaitDragGestureWith == CoroutineSingletons.COROUTINE_SUSPENDED ? awaitDragGestureWith : Unit.INSTANCE;
    }
}
