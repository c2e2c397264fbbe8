// Stand-in for Compose runtime's LocalSaveableStateRegistry under the decompiled name g1.i_2.a (its
// default: no registry).
package g1;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class i_2 {
    public static final ProvidableCompositionLocal a = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private i_2() {
    }
}
