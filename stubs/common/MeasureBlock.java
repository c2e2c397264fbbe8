// Stand-in for a merged lambda class of ConstraintLayout-compose under the name
// ConstraintMeasurePolicy uses (common.MeasureBlock), with its kind: 1 is the block the inline-DSL
// ConstraintSet observes while applying itself: each measurable's constrainAs block (its
// ConstraintLayoutParentData, f_2) is run on a ConstrainScope of its reference, and the parent
// data is recorded in the set's previous data (j.D).
package common;

import androidx.compose.ui.layout.m0_2;
import androidx.constraintlayout.compose.b_2;
import androidx.constraintlayout.compose.f_2;
import androidx.constraintlayout.compose.j;
import androidx.constraintlayout.compose.p_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MeasureBlock extends Lambda implements Function0 {
    public final List measurables;
    public final j constraintSet;
    public final p_2 state;
    public final int kind;

    public MeasureBlock(List measurables, j constraintSet, p_2 state, int kind) {
        super(0);
        this.measurables = measurables;
        this.constraintSet = constraintSet;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        List list = this.measurables;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object parentData = ((m0_2) list.get(i)).s();
            f_2 data = parentData instanceof f_2 ? (f_2) parentData : null;
            if (data != null) {
                data.b.invoke(new b_2(data.a));
            }
            this.constraintSet.D.add(data);
        }
        return Unit.INSTANCE;
    }
}
