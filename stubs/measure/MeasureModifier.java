// Stand-in for Compose UI's LayoutAwareModifierNode under the decompiled name
// measure.MeasureModifier (part of the Compose stand-in): q is onPlaced, l onRemeasured with the
// packed size. No layout runs on the host, so neither is called.
package measure;

import androidx.compose.ui.layout.v_2;

public interface MeasureModifier {
    default void q(v_2 coordinates) {
    }

    default void l(long size) {
    }
}
