// Stand-in for constraintlayout-core's BasicMeasure under the name ConstraintMeasurePolicy uses
// (solver.MeasurePass): the real measure pass, plus the members the app's build reaches that the
// library keeps private: root (the container), variableWidgets (the children with a match
// constraint dimension, filled by updateHierarchy), measure (one child through the measurer, as
// ConstraintWidgetContainer.measure does) and solveLinearSystem (lays the container out at a size).
package solver;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure;

import java.util.ArrayList;

public class MeasurePass extends BasicMeasure {
    public final ConstraintWidgetContainer root;
    public final ArrayList<ConstraintWidget> variableWidgets = new ArrayList<>();
    public final BasicMeasure.Measure measure = new BasicMeasure.Measure();

    public MeasurePass(ConstraintWidgetContainer root) {
        super(root);
        this.root = root;
    }

    @Override
    public void updateHierarchy(ConstraintWidgetContainer layout) {
        super.updateHierarchy(layout);
        this.variableWidgets.clear();
        int count = layout.mChildren.size();
        for (int i = 0; i < count; i++) {
            ConstraintWidget widget = layout.mChildren.get(i);
            if (widget.getHorizontalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                    || widget.getVerticalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                this.variableWidgets.add(widget);
            }
        }
    }

    /** Measures one widget with the given strategy; true when it asks for another solver pass. */
    public boolean measure(int measureStrategy, BasicMeasure.Measurer measurer, ConstraintWidget widget) {
        return ConstraintWidgetContainer.measure(0, widget, measurer, this.measure, measureStrategy);
    }

    /** Lays the container out at the given size, keeping its minimum size, as pass number pass. */
    public void solveLinearSystem(ConstraintWidgetContainer layout, int pass, int width, int height) {
        int minWidth = layout.getMinWidth();
        int minHeight = layout.getMinHeight();
        layout.setMinWidth(0);
        layout.setMinHeight(0);
        layout.setWidth(width);
        layout.setHeight(height);
        layout.setMinWidth(minWidth);
        layout.setMinHeight(minHeight);
        this.root.setPass(pass);
        this.root.layout();
    }
}
