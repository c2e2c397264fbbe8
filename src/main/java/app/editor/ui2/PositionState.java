/*
 * Immutable holder for one non-null Keyframe, created by PositionKeyframeEditor.applyValue.
 * Equality and hashing defer entirely to the keyframe, and toString labels it as State.
 */
package app.editor.ui2;

import app.timeline2.Keyframe;
import kotlin.jvm.internal.Intrinsics;

public final class PositionState {

    public final Keyframe position;

    public PositionState(Keyframe position) {
        // Null is rejected here, which lets hashCode dereference position without a check.
        Intrinsics.checkNotNullParameter(position, "position");
        this.position = position;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PositionState)) {
            return false;
        }
        return Intrinsics.areEqual(this.position, ((PositionState) o).position);
    }

    @Override
    public int hashCode() {
        return this.position.hashCode();
    }

    @Override
    public String toString() {
        return "State(position=" + this.position + ")";
    }
}
