/*
 * Pointer-input handler that runs t2_2.d on the pointer scope with an e0_2 built from onSelect and
 * two stored objects. mode decides how those objects are read. With 0, target is cast to a
 * two-argument function and state to a MutableState, using e0_2 tag 2; any other mode casts both
 * to float states and uses tag 3.
 */
package colorpicker;

import kotlin.Unit;

import androidx.compose.foundation.text.selection.e0_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.scroll.t2_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final int mode;
    public final kotlin.jvm.functions.Function1 onSelect;
    /**
     * Declared as Object because its type depends on mode: a Function2 for mode 0, a float state
     * otherwise.
     */
    public final Object target;
    public final MutableState state;

    public PointerInputHandler(kotlin.jvm.functions.Function1 onSelect, Object target, MutableState state, int mode) {
        this.mode = mode;
        this.onSelect = onSelect;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.w_2 pointerScope, Continuation continuation) {
        int mode = this.mode;
        kotlin.jvm.functions.Function1 onSelect = this.onSelect;
        switch (mode) {
            case 0:
                kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) this.target;
                MutableState state = this.state;
                Object result = t2_2.d(pointerScope, new e0_2(onSelect, function2, state, null, 2), continuation);
                // The suspension marker is passed back so the caller suspends; any finished result
                // is replaced by Unit.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            default:
                SnapshotMutableFloatStateImpl first = (SnapshotMutableFloatStateImpl) this.target;
                // state is declared MutableState but is cast to SnapshotMutableFloatStateImpl
                // here, so in this mode it must hold that class or a ClassCastException follows.
                SnapshotMutableFloatStateImpl second = (SnapshotMutableFloatStateImpl) this.state;
                Object result2 = t2_2.d(pointerScope, new e0_2(onSelect, first, second, null, 3), continuation);
                if (result2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result2 = Unit.INSTANCE;
                }
                return result2;
        }
    }
}
