/*
 * Pointer-input handler for the speed-curve editor that gives x.j0_2.c a RangeHitHandler, two h7_2
 * instances on activeIndex, and a RangeMoveHandler. RangeHitHandler writes the grabbed point index
 * into activeIndex and hoverIndex. RangeMoveHandler reads activeIndex to decide between editing
 * that point through onValuesChange and reporting only a horizontal fraction through
 * onFractionChange. valuesState supplies the Curve2 that both handlers measure against.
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
import kotlin.jvm.functions.Function2;

public final class RangeGestureHandler implements PointerInputEventHandler {
    public final float paddingX;
    public final float paddingY;
    public final State valuesState;
    public final float hitRadius;
    public final MutableState activeIndex;
    /**
     * Receives the grabbed index from RangeHitHandler, and RangeMoveHandler rewrites it as its
     * lastIndex after every point edit.
     */
    public final MutableState hoverIndex;
    public final Function2 onValuesChange;
    public final Function1 onFractionChange;

    public RangeGestureHandler(float f, float f2, State valuesState, float f3, MutableState activeIndex, MutableState state, Function2 function2, Function1 function) {
        this.paddingX = f;
        this.paddingY = f2;
        this.valuesState = valuesState;
        this.hitRadius = f3;
        this.activeIndex = activeIndex;
        this.hoverIndex = state;
        this.onValuesChange = function2;
        this.onFractionChange = function;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        float f = this.paddingX;
        float f2 = this.paddingY;
        State valuesState = this.valuesState;
        MutableState activeIndex = this.activeIndex;
        MutableState state = this.hoverIndex;
        Object awaitDragGesture = x.j0_2.c(scope, new RangeHitHandler(scope, f, f2, valuesState, this.hitRadius, activeIndex, state), new h7_2(activeIndex, 23), new h7_2(activeIndex, 24), new RangeMoveHandler(scope, f, f2, this.onValuesChange, valuesState, this.onFractionChange, activeIndex, state), continuation);
        // The suspension marker passes through unchanged; any other result is reported as Unit.
        if (awaitDragGesture != CoroutineSingletons.COROUTINE_SUSPENDED) {
            awaitDragGesture = Unit.INSTANCE;
        }
        return awaitDragGesture;
    }
}
