// Stand-in for constraintlayout-core's ConstraintWidgetContainer under the name
// ConstraintMeasurePolicy gives the layout root (layoutcore.LayoutRoot): the real container, with
// the fields the app's build reads on it under other names: children (the container's mChildren),
// dimensionBehaviours (mListDimensionBehaviors), measurePass (its measure pass) and measurer
// (the compose Measurer it reports to, also set as the library's measurer).
package layoutcore;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

import java.util.ArrayList;

import solver.MeasurePass;

public class LayoutRoot extends ConstraintWidgetContainer {
    public final ArrayList<ConstraintWidget> children = this.mChildren;
    public final ConstraintWidget.DimensionBehaviour[] dimensionBehaviours = this.mListDimensionBehaviors;
    public final MeasurePass measurePass = new MeasurePass(this);
    public androidx.constraintlayout.compose.o_2 measurer;

    /** Sets the measurer under both names. */
    public void setMeasurer(androidx.constraintlayout.compose.o_2 measurer) {
        this.measurer = measurer;
        super.setMeasurer(measurer);
    }
}
