// Stand-in for Compose foundation's TapGestureDetector.kt under the invented helper name
// app.scroll.PointerScopeHelper: detectGestures$default and awaitPointerEvents are both
// detectTapGestures$default as the decompiled callers pass it (the one kept leading callback, the
// tap callback, the continuation, then the defaults mask), handing on to app.scroll.r2_2.d.
package app.scroll;

import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class PointerScopeHelper {
    public static Object detectGestures$default(PointerInputScope scope, Function1 first, Function1 onTap, Continuation continuation, int mask) {
        return r2_2.d(scope, first, onTap, continuation, mask);
    }

    public static Object awaitPointerEvents(PointerInputScope scope, Function1 first, Function1 onTap, Continuation continuation, int mask) {
        return r2_2.d(scope, first, onTap, continuation, mask);
    }
}
