// Stand-in for Compose foundation's RowScope.weight(modifier, 1f, fill = true) under the decompiled
// name app.editor.ui.y0_2.a (the callers give each child of a row an equal share): the weight is
// kept on the chain as the library's LayoutWeightElement.
package app.editor.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

public final class y0_2 {
    public static Modifier a(Modifier modifier) {
        return modifier.then(new LayoutWeightElement(1.0f, true));
    }
}
