// Stand-in for Compose foundation's LazyRow under the invented name app.core.SurfaceComposablesKt.LazyRow
// (modifier, state, content padding, horizontal arrangement, vertical alignment, fling behaviour,
// user scroll enabled, overscroll effect, content, composer, changed, defaults mask): hands on to
// app.core.o7_2.b (the decompiled name of the same LazyRow).
package app.core;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class SurfaceComposablesKt {
    public static void LazyRow(Modifier modifier, LazyListState state, PaddingValues contentPadding, Object horizontalArrangement, Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect, Function1 content, Composer composer, int changed, int defaults) {
        o7_2.b(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content, composer, changed, defaults);
    }
}
