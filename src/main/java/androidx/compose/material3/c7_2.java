package androidx.compose.material3;

import com.lanvavia.editor.tracking.ui.MotionFilter;
import app.editor.MotionState;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shrinker-merged one-argument lambdas over a float and two captured values, picked by kind.
 * Kind 1 is MotionEditorViewModel.applyChanges' reducer: the motion state with the given
 * intensity, filter and selected transformations (mask 8 keeps the available set). Kinds 2
 * (StateReducer) and 4 (SliderDragHandler) belong to their callers' parts and are not written.
 */
public final class c7_2 implements Function1 {
    public final int kind;
    public final float value;
    public final Object first;
    public final Object second;

    public c7_2(float value, Object first, Object second, int kind) {
        this.kind = kind;
        this.value = value;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 1:
                MotionState motionState = (MotionState) obj;
                Intrinsics.checkNotNullParameter(motionState, "$this$reduce");
                return MotionState.copy$default(motionState, this.value, (MotionFilter) this.first, (Set) this.second, null, 8);
            default:
                throw new IllegalStateException("c7_2 kind " + this.kind);
        }
    }
}
