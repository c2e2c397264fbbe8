package app.anim;

import androidx.compose.ui.unit.Density;

import app.editor.MotionChanges;
import app.editor.MotionEditorViewModel;
import app.editor.MotionState;
import app.tracking.Tracking;
import app.tracking.TrackingWindow;

import com.lanvavia.editor.tracking.ui.MotionTransformation;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;

/**
 * One Function1 whose behaviour is chosen by variant, with one captured target; each branch casts
 * target and the argument to its own types.
 */
public final class SwitchLambda2 implements Function1 {
    public final Object target;
    public final int variant;

    public SwitchLambda2(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 3:
                // A swipe-to-dismiss positional threshold: 56 dp whatever the total distance.
                return Float.valueOf(((Density) this.target).toPx_0680j_4(56.0f));
            case 11:
                // A lazy item's key function: the same key for its one index.
                return this.target;
            case 24: {
                // Applies the pending motion changes to the original tracking.
                MotionEditorViewModel viewModel = (MotionEditorViewModel) this.target;
                Tracking originalTracking = ((MotionState) ((MutableStateFlow) viewModel.stateHolder.flow).getValue()).originalTracking;
                return MotionEditorViewModel.remapTracking(originalTracking, (Map) viewModel.changes.getValue());
            }
            case 25: {
                // A window with changes saved under its first anchor gets their filter, intensity
                // and, when a selection was given, the selected axes; the others come back as
                // they are.
                Map changes = (Map) this.target;
                TrackingWindow window = (TrackingWindow) obj;
                TreeMap anchors = window.anchors;
                MotionChanges motionChanges = anchors.isEmpty() ? null : (MotionChanges) changes.get(anchors.firstKey());
                if (motionChanges == null) {
                    return window;
                }
                Set set = motionChanges.transformations;
                if (set == null) {
                    return TrackingWindow.copyWith$default(window, null, motionChanges.filter, motionChanges.intensity, false, false, false, false, 961);
                }
                return TrackingWindow.copyWith$default(window, null, motionChanges.filter, motionChanges.intensity, set.contains(MotionTransformation.HORIZONTAL), set.contains(MotionTransformation.VERTICAL), set.contains(MotionTransformation.SCALE), set.contains(MotionTransformation.ROTATE), 1);
            }
            default:
                throw new IllegalStateException("SwitchLambda2: variant " + this.variant);
        }
    }
}
