// Stand-in for Compose's rowMeasurePolicy under the invented name rowbox.RowPolicies.rowPolicy:
// a policy kept on the node (arrangement and alignment), not run.
package rowbox;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.NamedMeasurePolicy;
import androidx.compose.ui.layout.n0_2;

import java.util.Arrays;

public final class RowPolicies {
    public static n0_2 rowPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new NamedMeasurePolicy("Row", Arrays.asList(arrangement, alignment));
    }

    /** columnMeasurePolicy, kept on the node the same way. */
    public static n0_2 columnPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new NamedMeasurePolicy("Column", Arrays.asList(arrangement, alignment));
    }
}
