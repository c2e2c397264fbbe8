/*
 * Turns one change from a motion-editor control into a MotionEditorViewModel.applyChanges call,
 * passing the current value of enabledState as the allWindows switch. The variant decides what
 * arrives: 0 gets a MotionFilter, 1 gets a Float intensity, and any other variant gets a Set of
 * transformations.
 */
package app.editor;

import com.lanvavia.editor.tracking.ui.MotionFilter;

import java.util.Set;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public final class MotionChangeHandler implements Function1 {
    public final int variant;
    public final MotionEditorViewModel viewModel;
    public final State enabledState;

    public MotionChangeHandler(MotionEditorViewModel motionEditorViewModel, State state, int variant) {
        this.variant = variant;
        this.viewModel = motionEditorViewModel;
        this.enabledState = state;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        State state = this.enabledState;
        MotionEditorViewModel motionEditorViewModel = this.viewModel;
        switch (variant) {
            case 0:
                MotionFilter motionFilter = (MotionFilter) value;
                Intrinsics.checkNotNullParameter(motionFilter, "it");
                // Mask 10 sets bits 2 and 8, so intensity and transformations come from the
                // current state and only the filter changes.
                MotionEditorViewModel.applyChanges(motionEditorViewModel, ((Boolean) state.getValue()).booleanValue(), 0.0f, motionFilter, null, 10);
                return unit;
            case 1:
                float floatValue = ((Float) value).floatValue();
                // Mask 12 sets bits 4 and 8, which keeps the current filter and transformations.
                MotionEditorViewModel.applyChanges(motionEditorViewModel, ((Boolean) state.getValue()).booleanValue(), floatValue, null, null, 12);
                return unit;
            default:
                Set set = (Set) value;
                Intrinsics.checkNotNullParameter(set, "it");
                // Mask 6 sets bits 2 and 4, which keeps the current intensity and filter.
                MotionEditorViewModel.applyChanges(motionEditorViewModel, ((Boolean) state.getValue()).booleanValue(), 0.0f, null, set, 6);
                return unit;
        }
    }
}
