// Stand-in for ConstraintLayout-compose's buildMapping under the name ConstraintMeasurePolicy
// uses (app.core.ConstraintPolicy.bindMeasurables): each measurable is mapped in the state under
// its constrained reference (from its ConstraintLayoutParentData, f_2), or under a new id.
package app.core;

import androidx.compose.ui.layout.m0_2;
import androidx.constraintlayout.compose.f_2;
import androidx.constraintlayout.compose.p_2;

import java.util.List;

public final class ConstraintPolicy {
    public static void bindMeasurables(p_2 state, List list) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            m0_2 measurable = (m0_2) list.get(i);
            Object parentData = measurable.s();
            Object id = parentData instanceof f_2 ? ((f_2) parentData).a : new Object();
            state.map(id, measurable);
        }
    }

    private ConstraintPolicy() {
    }
}
