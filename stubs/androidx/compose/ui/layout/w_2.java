// Stand-in for Compose ui's Modifier.onSizeChanged(block) under the decompiled name
// androidx.compose.ui.layout.w_2.o (the block receives the size as an IntSize).
package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class w_2 {
    private w_2() {
    }

    public static Modifier o(Modifier modifier, Function1 onSizeChanged) {
        return OnSizeChangedKt.onSizeChanged(modifier, onSizeChanged);
    }
}
