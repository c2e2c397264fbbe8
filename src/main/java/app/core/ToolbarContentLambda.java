/*
 * Pairs empty lifecycle callbacks with a helper that attaches each measurable in a list to the
 * constraint reference found for its id. When a measurable has no id, a fallback id is used
 * instead.
 */
package app.core;

import androidx.compose.ui.layout.m0_2;
import androidx.compose.ui.layout.w_2;
import androidx.constraintlayout.compose.p_2;
import callbacks.LifecycleCallbacks;
import constraints.ConstraintRef;
import ids.FallbackId;
import widgets.Widget;
import java.util.List;

public abstract class ToolbarContentLambda implements LifecycleCallbacks {
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    public static final void bindMeasurables(p_2 state, List list) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            m0_2 measurable = (m0_2) list.get(i);
            Object id = w_2.j(measurable);
            // A measurable without an id gets new FallbackId(2), and that id's string form is used
            // as the lookup key.
            if (id == null) {
                measurable.s();
                id = new FallbackId(2);
            }
            // Measurables whose key has no reference are left unbound. A found reference gets the
            // measurable as its view, and also as its widget's companion when a widget exists.
            ConstraintRef reference = state.b(id.toString());
            if (reference != null) {
                reference.view = measurable;
                Widget widget = reference.widget;
                if (widget != null) {
                    widget.companion = measurable;
                }
            }
            measurable.s();
        }
    }
}
