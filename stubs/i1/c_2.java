// Stand-in for one of Compose UI's composition locals under the decompiled name i1.c_2.a, as
// ProvidersFactory (kinds 18, 19) reads it: its default is null; which local it is, the first
// commit does not show.
package i1;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class c_2 {
    public static final ProvidableCompositionLocal a = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private c_2() {
    }
}
