// Stand-in for one of Compose's composition locals under the decompiled name k0.t_2.a, as
// ProvidersFactory (kind 25) reads it: its default is null; which local it is, the first commit
// does not show.
package k0;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class t_2 {
    public static final ProvidableCompositionLocal a = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private t_2() {
    }
}
