// Stand-in for Compose foundation's AndroidSelectionHandles under the decompiled name fg.a_2:
// b = SelectionHandle (offset provider, start handle?, direction, handles crossed, minimum touch
// target, line height, modifier), a = HandlePopup (offset provider, reference point, content).
// The host draws no selection handles: nothing is emitted.
package fg;

import androidx.compose.foundation.text.selection.n_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class a_2 {
    private a_2() {
    }

    public static void a(n_2 offsetProvider, androidx.compose.ui.Alignment referencePoint, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed) {
    }

    public static void b(n_2 offsetProvider, boolean isStartHandle, ResolvedTextDirection direction, boolean handlesCrossed, long minTouchTargetSize, float lineHeight, Modifier modifier, Composer composer, int changed) {
    }
}
