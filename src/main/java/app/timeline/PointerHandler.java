/*
 * Stateless pointer-input handler shared through Instance. Each run calls r2_2.d with the pointer
 * scope, an s2_2(8) and the fixed 7. It returns the suspension marker when that call suspends, and
 * ak.y_2.a otherwise.
 */
package app.timeline;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.scroll.r2_2;
import app.scroll.s2_2;

public final class PointerHandler implements PointerInputEventHandler {
    public static final PointerHandler Instance = new PointerHandler();

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope pointerScope, kotlin.coroutines.Continuation continuation) {
        Object result = r2_2.d(pointerScope, null, new s2_2(8), continuation, 7);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : ak.y_2.a;
    }
}
