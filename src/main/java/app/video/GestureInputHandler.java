/*
 * Adapts seven gesture callbacks and a density value to Compose's PointerInputEventHandler. Each
 * invocation passes the pointer scope and a fresh TransformGestureSuspend, built from the stored
 * callbacks, to t2_2.d.
 */
package app.video;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import app.scroll.t2_2;

public final class GestureInputHandler implements PointerInputEventHandler {
    public final kotlin.jvm.functions.Function2 onPressStart;
    public final Function1 onLongPress;
    public final kotlin.jvm.functions.Function2 onPressMove;
    public final kotlin.jvm.functions.Function3 onPressEnd;
    public final a2.d_2 density;
    public final Function1 onTapUp;
    public final Function1 onDoubleTap;

    /**
     * The callbacks are stored unchanged and handed to every gesture block this handler starts.
     */
    public GestureInputHandler(final kotlin.jvm.functions.Function2 onPressStart, final Function1 onLongPress, final kotlin.jvm.functions.Function2 onPressMove, final kotlin.jvm.functions.Function3 onPressEnd, final a2.d_2 density, final Function1 onTapUp, final Function1 onDoubleTap) {
        this.onPressStart = onPressStart;
        this.onLongPress = onLongPress;
        this.onPressMove = onPressMove;
        this.onPressEnd = onPressEnd;
        this.density = density;
        this.onTapUp = onTapUp;
        this.onDoubleTap = onDoubleTap;
    }

    @Override
    public final Object invoke(final PointerInputScope pointerInputScope, final Continuation continuation) {
        // A new block is built on every invoke, so no gesture state carries over between
        // pointer-input sessions.
        final Object block = t2_2.d(pointerInputScope, new TransformGestureSuspend(this.onPressStart, this.onLongPress, this.onPressMove, this.onPressEnd, this.density, this.onTapUp, this.onDoubleTap, null), continuation);
        // Passing the suspension marker back lets the caller suspend; any other outcome completes
        // with Unit.
        if (block == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return block;
        }
        return Unit.INSTANCE;
    }
}
