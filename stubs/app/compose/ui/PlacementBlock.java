// Stand-in for a merged lambda class of ConstraintLayout-compose under the name
// ConstraintMeasurePolicy uses (app.compose.ui.PlacementBlock), with its kind: 1 is the measure
// result's placement block, Measurer.performLayout: each child widget of the measurer's root
// places the placeable measured for its measurable at the position the solver gave it.
package app.compose.ui;

import androidx.compose.ui.layout.w0_2;
import androidx.compose.ui.layout.x0_2;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlacementBlock extends Lambda implements Function1 {
    public final androidx.constraintlayout.compose.o_2 measurer;
    public final List measurables;
    public final Map placeables;
    public final int kind;

    public PlacementBlock(androidx.constraintlayout.compose.o_2 measurer, List measurables, Map placeables, int kind) {
        super(1);
        this.measurer = measurer;
        this.measurables = measurables;
        this.placeables = placeables;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        w0_2 scope = (w0_2) obj;
        for (ConstraintWidget child : this.measurer.a.children) {
            Object placeable = this.placeables.get(child.getCompanionWidget());
            if (placeable instanceof x0_2) {
                w0_2.h(scope, (x0_2) placeable, child.getX(), child.getY());
            }
        }
        return Unit.INSTANCE;
    }
}
