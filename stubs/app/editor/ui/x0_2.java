// Stand-in for Compose foundation's RowMeasurePolicy under the decompiled name app.editor.ui.x0_2
// (the type of what app.editor.ui.v0_2.a answers): a row's policy kept on its node (arrangement
// and alignment), not run.
package app.editor.ui;

import androidx.compose.ui.layout.n0_2;

import java.util.Arrays;

public final class x0_2 implements n0_2 {
    public final Object horizontalArrangement;
    public final Object verticalAlignment;

    public x0_2(Object horizontalArrangement, Object verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }

    @Override
    public String toString() {
        return "Row" + Arrays.asList(horizontalArrangement, verticalAlignment);
    }
}
