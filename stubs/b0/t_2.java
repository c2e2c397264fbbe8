// Stand-in for Compose foundation's columnMeasurePolicy under the decompiled name b0.t_2.a
// (vertical arrangement, horizontal alignment, composer, changed): a policy kept on the node,
// not run.
package b0;

import java.util.Arrays;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.NamedMeasurePolicy;
import androidx.compose.ui.layout.n0_2;

public final class t_2 {
    public static n0_2 a(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return new NamedMeasurePolicy("Column", Arrays.asList(verticalArrangement, horizontalAlignment));
    }
}
