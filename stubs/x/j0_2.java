// Stand-in for Compose foundation's detectDragGestures (DragGestureDetector.kt) under the
// decompiled static helper name x.j0_2.c, handing on to the Compose stand-in.
package x;

import androidx.compose.foundation.gestures.GesturesKt;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class j0_2 {
    public static Object c(PointerInputScope scope, Function1 onDragStart, Function0 onDragEnd, Function0 onDragCancel,
            Function2 onDrag, Continuation continuation) {
        return GesturesKt.detectDragGestures(scope, onDragStart, onDragEnd, onDragCancel, onDrag, continuation);
    }

    /**
     * detectDragGestures with its defaults mask as the timeline's pointer handlers call it
     * (onDragStart, onDrag, the continuation, then the mask; bits 0-2 default onDragStart,
     * onDragEnd and onDragCancel to the library's no-op callbacks).
     */
    public static Object d(PointerInputScope scope, Function1 onDragStart, Function2 onDrag, Continuation continuation, int mask) {
        Function1 start = (mask & 1) != 0 || onDragStart == null ? offset -> kotlin.Unit.INSTANCE : onDragStart;
        Function0 none = () -> kotlin.Unit.INSTANCE;
        return GesturesKt.detectDragGestures(scope, start, none, none, onDrag, continuation);
    }
}
