// Stand-in for Compose foundation's Box pieces under the decompiled name b0.o_2: d(alignment,
// propagateMinConstraints) = the box measure policy (maybeCachedBoxMeasurePolicy, kept, not run),
// a(modifier, composer, changed) = a Box with only a modifier. Both hand on to rowbox.BoxLayouts.
package b0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.n0_2;

public final class o_2 {
    public static n0_2 d(Alignment alignment, boolean propagateMinConstraints) {
        return rowbox.BoxLayouts.boxPolicy(alignment, propagateMinConstraints);
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        rowbox.BoxLayouts.box(modifier, composer, changed);
    }
}
