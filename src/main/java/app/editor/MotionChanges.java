/*
 * Records the edits made to one tracking window: an intensity, a filter and an optional set of
 * transformations. Entries are compared by value, so an unchanged entry counts as equal.
 */
package app.editor;

import com.lanvavia.editor.tracking.ui.MotionFilter;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class MotionChanges {
    public final MotionFilter filter;
    public final float intensity;
    public final Set transformations;

    public MotionChanges(float intensity, MotionFilter filter, Set transformations) {
        this.intensity = intensity;
        this.filter = filter;
        this.transformations = transformations;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MotionChanges)) {
            return false;
        }
        MotionChanges motionChanges = (MotionChanges) obj;
        // Float.compare treats NaN as equal to NaN and keeps 0.0f apart from -0.0f. Filters match
        // only when they are the same instance.
        if (Float.compare(this.intensity, motionChanges.intensity) == 0 && this.filter == motionChanges.filter && Intrinsics.areEqual(this.transformations, motionChanges.transformations)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // filter is dereferenced here, so it must not be null. A null transformations set adds 0.
        int hashCode = (this.filter.hashCode() + (Float.hashCode(this.intensity) * 31)) * 31;
        Set set = this.transformations;
        return hashCode + (set == null ? 0 : set.hashCode());
    }

    public final String toString() {
        return "MotionChanges(intensity=" + this.intensity + ", filter=" + this.filter + ", transformations=" + this.transformations + ")";
    }
}
