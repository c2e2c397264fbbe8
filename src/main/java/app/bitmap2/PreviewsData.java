/*
 * Immutable wrapper of a previews map under two aliased field names, compared and hashed by that
 * map only.
 */
package app.bitmap2;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewsData {
    public final Map previews;
    /** The same value under the name ValueMapper reads. */
    public final Map a;

    public PreviewsData(Map previews) {
        // Stored by reference, not copied.
        this.previews = previews;
        this.a = previews;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PreviewsData)) {
            return false;
        }
        PreviewsData other = (PreviewsData) o;
        // Intrinsics.areEqual accepts null on either side. hashCode below does not, since it calls
        // previews.hashCode().
        if (!Intrinsics.areEqual(previews, other.previews)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return previews.hashCode();
    }

    @Override
    public final String toString() {
        return "State(previews=" + previews + ")";
    }
}
