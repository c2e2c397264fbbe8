// Stand-in for Compose foundation's awaitEachGesture (ForEachGesture.kt) under the decompiled
// static helper name app.scroll.t2_2.d, handing on to the Compose stand-in.
package app.scroll;

import androidx.compose.foundation.gestures.GesturesKt;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class t2_2 {
    public static Object d(PointerInputScope scope, Function2 block, Continuation continuation) {
        return GesturesKt.awaitEachGesture(scope, block, continuation);
    }
}
