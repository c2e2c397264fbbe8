// Stand-in for Compose foundation's rowMeasurePolicy under the decompiled name b0.v0_2.a
// (horizontal arrangement, vertical alignment, composer, changed): hands on to
// rowbox.RowPolicies.rowPolicy (a policy kept on the node, not run).
package b0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.n0_2;

public final class v0_2 {
    public static n0_2 a(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return rowbox.RowPolicies.rowPolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
