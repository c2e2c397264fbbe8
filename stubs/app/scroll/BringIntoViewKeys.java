// Stand-in for Compose foundation's LocalBringIntoViewSpec under the name
// app.scroll.BringIntoViewKeys.KEY (part of the Compose stand-in): the composition local of the
// ScrollInterpolator (BringIntoViewSpec) scrollables use, ScrollInterpolator.DEFAULT unless provided.
package app.scroll;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class BringIntoViewKeys {
    public static final ProvidableCompositionLocal<ScrollInterpolator> KEY =
            CompositionLocalKt.staticCompositionLocalOf(() -> ScrollInterpolator.DEFAULT);

    private BringIntoViewKeys() {
    }
}
