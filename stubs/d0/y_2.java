// Stand-in for Compose foundation's rememberLazyListState() under the decompiled name d0.y_2.a
// (composer): hands on to the stand-in's rememberLazyListState with its defaults.
package d0;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListKt;
import androidx.compose.runtime.Composer;

public final class y_2 {
    public static LazyListState a(Composer composer) {
        return LazyListKt.rememberLazyListState(0, 0, composer, 0, 3);
    }
}
