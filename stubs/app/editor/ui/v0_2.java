// Stand-in for Compose foundation's rowMeasurePolicy under the decompiled name app.editor.ui.v0_2.a
// (horizontal arrangement, vertical alignment, composer, changed), as b0.v0_2.a, answering the row
// policy under its decompiled type x0_2.
package app.editor.ui;

import androidx.compose.runtime.Composer;

public final class v0_2 {
    public static x0_2 a(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return new x0_2(horizontalArrangement, verticalAlignment);
    }
}
