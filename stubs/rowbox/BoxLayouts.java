// Stand-in for Compose's Box pieces under the invented name rowbox.BoxLayouts: boxPolicy (the
// box measure policy, kept, not run) and box (a Box with only a modifier).
package rowbox;

import androidx.compose.foundation.layout.LayoutsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.NamedMeasurePolicy;
import androidx.compose.ui.layout.n0_2;

import java.util.Arrays;

public final class BoxLayouts {
    public static n0_2 boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new NamedMeasurePolicy("Box", Arrays.asList(alignment, propagateMinConstraints));
    }

    /** boxPolicy under the name other callers use (box.BoxPolicies.measurePolicy). */
    public static n0_2 measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return boxPolicy(alignment, propagateMinConstraints);
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        LayoutsKt.Box(modifier, composer, changed);
    }
}
