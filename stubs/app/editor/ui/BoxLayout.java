// Stand-in for Compose foundation's rememberBoxMeasurePolicy under the decompiled name
// app.editor.ui.BoxLayout.rememberBox (alignment, propagateMinConstraints): hands on to the box
// policy stand-in (rowbox.BoxLayouts.measurePolicy).
package app.editor.ui;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.n0_2;

public final class BoxLayout {
    public static n0_2 rememberBox(Alignment alignment, boolean propagateMinConstraints) {
        return rowbox.BoxLayouts.measurePolicy(alignment, propagateMinConstraints);
    }
}
