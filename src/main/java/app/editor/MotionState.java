/*
 * Immutable snapshot of the motion editor's state: the chosen intensity and filter, the selected
 * and offered transformations, and the tracking the edits apply to. The constructor checks that
 * the filter, the offered transformations and the tracking are non-null. The selected set may be
 * null.
 */
package app.editor;

import com.lanvavia.editor.tracking.ui.MotionFilter;

import java.util.Set;

import app.tracking.Tracking;

import kotlin.jvm.internal.Intrinsics;

public final class MotionState {
    public final Set availableTransformations;
    public final MotionFilter filter;
    public final float intensity;
    public final Tracking originalTracking;
    public final Set selectedTransformations;

    public MotionState(float intensity, MotionFilter filter, Set selectedTransformations, Set availableTransformations, Tracking originalTracking) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(availableTransformations, "availableTransformations");
        Intrinsics.checkNotNullParameter(originalTracking, "originalTracking");
        this.intensity = intensity;
        this.filter = filter;
        this.selectedTransformations = selectedTransformations;
        this.availableTransformations = availableTransformations;
        this.originalTracking = originalTracking;
    }

    /** The chosen transformations, under the name SheetLambda reads them by. */
    public final Set getPendingTransformations() {
        return this.selectedTransformations;
    }

    /** The transformations the tracking offers, under the name SheetLambda reads them by. */
    public final Set getTransformations() {
        return this.availableTransformations;
    }

    /**
     * Only bit 8 of the mask is honoured; it takes the offered set from the current state.
     * Intensity, filter and selected set always come from the arguments, and the tracking is
     * always kept. For example, mask 16 leaves bit 8 clear, so the available set passed in is
     * used.
     */
    public static MotionState copy$default(MotionState motionState, float intensity, MotionFilter filter, Set selected, Set available, int mask) {
        if ((mask & 8) != 0) {
            available = motionState.availableTransformations;
        }
        Tracking tracking = motionState.originalTracking;
        // This getClass call forces a NullPointerException when motionState is null.
        motionState.getClass();
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(available, "availableTransformations");
        Intrinsics.checkNotNullParameter(tracking, "originalTracking");
        return new MotionState(intensity, filter, selected, available, tracking);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MotionState)) {
            return false;
        }
        MotionState motionState = (MotionState) obj;
        // All five fields take part: the float is compared with Float.compare and the filter by
        // identity.
        if (Float.compare(this.intensity, motionState.intensity) == 0 && this.filter == motionState.filter && Intrinsics.areEqual(this.selectedTransformations, motionState.selectedTransformations) && Intrinsics.areEqual(this.availableTransformations, motionState.availableTransformations) && Intrinsics.areEqual(this.originalTracking, motionState.originalTracking)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = (this.filter.hashCode() + (Float.hashCode(this.intensity) * 31)) * 31;
        Set set = this.selectedTransformations;
        int hashCode2 = (hashCode + (set == null ? 0 : set.hashCode())) * 31;
        // A null selected set contributes 0. The other fields are non-null by construction.
        return this.originalTracking.hashCode() + ((this.availableTransformations.hashCode() + hashCode2) * 31);
    }

    public final String toString() {
        // The text starts with State( rather than the class name.
        return "State(intensity=" + this.intensity + ", filter=" + this.filter + ", selectedTransformations=" + this.selectedTransformations + ", availableTransformations=" + this.availableTransformations + ", originalTracking=" + this.originalTracking + ")";
    }
}
