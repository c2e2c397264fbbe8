package androidx.compose.material3;

import com.lanvavia.editor.tracking.ui.MotionFilter;
import app.editor.MotionState;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shrinker-merged one-argument lambdas over a float and two captured values, picked by kind.
 * Kind 1 is MotionEditorViewModel.applyChanges' reducer: the motion state with the given
 * intensity, filter and selected transformations (mask 8 keeps the available set). Kind 2
 * (StateReducer's) is not written. Kind 4 is SliderDragHandler's
 * drag start: the down position's bottom-up fraction, as FractionDragHandler's vertical branch
 * computes it for each move (first the callback, second the pointer scope, value the inset).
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

    public c7_2(Object first, Object second, float value, int kind) {
        this(value, first, second, kind);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 1:
                MotionState motionState = (MotionState) obj;
                Intrinsics.checkNotNullParameter(motionState, "$this$reduce");
                return MotionState.copy$default(motionState, this.value, (MotionFilter) this.first, (Set) this.second, null, 8);
            case 4: {
                float y = Float.intBitsToFloat((int) (((o1.c_2) obj).a & 0xffffffffL));
                float size = (int) (0xffffffffL & ((androidx.compose.ui.input.pointer.i0_2) this.second).V);
                float height = size - this.value;
                ((Function1) this.first).invoke((height - app.core.MathUtils.clamp(y, this.value, height)) / (height - this.value));
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("c7_2 kind " + this.kind);
        }
    }
}
