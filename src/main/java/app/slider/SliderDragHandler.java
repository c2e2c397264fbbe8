/*
 * Pointer-input handler for a single-value slider that gives x.j0_2.c four callbacks built from
 * the same onDrag, padding and onChangeFinished. They are a c7_2, two d2_2 variants around
 * onChangeFinished, and a vertical FractionDragHandler from the second constructor. That handler
 * turns pointer changes into 0..1 fractions, with 0 at the bottom.
 */
package app.slider;

import androidx.compose.material3.c7_2;
import androidx.compose.material3.d2_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SliderDragHandler implements PointerInputEventHandler {
    public final Function1 onDrag;
    /**
     * Padding trimmed from both the top and bottom of the track by FractionDragHandler; it is not
     * a width.
     */
    public final float width;
    public final Function0 onChangeFinished;

    public SliderDragHandler(Function1 function, float f, Function0 function0) {
        this.onDrag = function;
        this.width = f;
        this.onChangeFinished = function0;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        Function1 function1 = this.onDrag;
        float width = this.width;
        Function0 function0 = this.onChangeFinished;
        Object awaitDragGesture = x.j0_2.c(scope, new c7_2(function1, scope, width, 4), new d2_2(11, function0), new d2_2(12, function0), new FractionDragHandler(function1, scope, width), continuation);
        // The suspension marker passes through unchanged; any other result is reported as Unit.
        if (awaitDragGesture != CoroutineSingletons.COROUTINE_SUSPENDED) {
            awaitDragGesture = Unit.INSTANCE;
        }
        return awaitDragGesture;
    }
}
