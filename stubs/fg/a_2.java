// Stand-in for Compose foundation's AndroidSelectionHandles under the decompiled name fg.a_2:
// b = SelectionHandle (offset provider, start handle?, direction, handles crossed, minimum touch
// target, line height, modifier). The host draws no selection handles: nothing is emitted.
package fg;

import androidx.compose.foundation.text.selection.n_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class a_2 {
    private a_2() {
    }

    public static void b(n_2 offsetProvider, boolean isStartHandle, ResolvedTextDirection direction, boolean handlesCrossed, long minTouchTargetSize, float lineHeight, Modifier modifier, Composer composer, int changed) {
    }
}
