/*
 * Pointer input handler with two behaviours, chosen by a variant code and both driven by one
 * MutableState. Variant 0 consults the state as a Boolean before starting t2_2.d with a y_2 built
 * from it. Any other variant awaits r2_2.d with a j7_2 wrapping the state. Each path returns the
 * suspension marker while suspended and Unit otherwise.
 */
package app.editor;

import androidx.compose.material3.j7_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.scroll.r2_2;
import app.scroll.t2_2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public final class SelectionPointerHandler implements PointerInputEventHandler {
    public final int variant;
    public final MutableState state;

    public SelectionPointerHandler(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
        switch (this.variant) {
            case 0:
                {
                    // The flag is read once at the start of invoke. When it is false, t2_2.d is
                    // never called and Unit is returned at once.
                    State enabledState = this.state;
                    Object result;
                    // only listens while the state is true
                    if ((Boolean) enabledState.getValue()) {
                        result = t2_2.d(scope, new androidx.compose.material3.internal.y_2(enabledState, null, 1), continuation);
                        // Passing the suspension marker up lets the caller resume later; a
                        // finished call falls through to Unit.
                        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return result;
                        }
                    }
                    result = ak.y_2.a;
                    return result;
                }
            default:
                {
                    Object result = r2_2.d(scope, null, new j7_2(this.state, 22), continuation, 7);
                    // Same conversion as variant 0: anything but the suspension marker becomes
                    // Unit.
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? ak.y_2.a : result;
                }
        }
    }
}
