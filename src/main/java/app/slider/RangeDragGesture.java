/*
 * Pointer-input handler for the easing editor that passes four callbacks to x.j0_2.c. They are a
 * NearestPointHandler that picks the grabbed control point, two h7_2 instances on activeIndex, and
 * a RangeDragHandler. All four share activeIndex, so the index that NearestPointHandler writes is
 * the one RangeDragHandler reads to choose between moving a point and reporting a fraction.
 */
package app.slider;

import androidx.compose.material3.h7_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class RangeDragGesture implements PointerInputEventHandler {
    public final State valuesState;
    /**
     * Used as horizontal padding by both handlers, whatever its name suggests.
     */
    public final float width;
    public final float paddingY;
    public final float hitRadius;
    public final MutableState activeIndex;
    public final Function1 onUpdate;
    public final Function1 onEnd;

    public RangeDragGesture(State valuesState, float f, float f2, float f3, MutableState activeIndex, Function1 onUpdate, Function1 function) {
        this.valuesState = valuesState;
        this.width = f;
        this.paddingY = f2;
        this.hitRadius = f3;
        this.activeIndex = activeIndex;
        this.onUpdate = onUpdate;
        this.onEnd = function;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        State valuesState = this.valuesState;
        float f = this.width;
        float f2 = this.paddingY;
        MutableState activeIndex = this.activeIndex;
        Object awaitDragGesture = x.j0_2.c(scope, new NearestPointHandler(valuesState, scope, f, f2, this.hitRadius, activeIndex), new h7_2(activeIndex, 21), new h7_2(activeIndex, 22), new RangeDragHandler(scope, f, this.onUpdate, activeIndex, f2, this.onEnd, valuesState), continuation);
        // The suspension marker passes through unchanged; any other result is reported as Unit.
        if (awaitDragGesture != CoroutineSingletons.COROUTINE_SUSPENDED) {
            awaitDragGesture = Unit.INSTANCE;
        }
        return awaitDragGesture;
    }
}
