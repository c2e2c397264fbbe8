// Stand-in for Compose foundation's rowMeasurePolicy under the invented name
// app.editor.ui.RowLayout.rowMeasurePolicy (arrangement, alignment, composer, changed): hands on
// to b0.v0_2.a.
package app.editor.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.n0_2;

public final class RowLayout {
    public static n0_2 rowMeasurePolicy(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return b0.v0_2.a(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
