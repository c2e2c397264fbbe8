/*
 * Immutable wrapper of a previews map under two aliased field names, used as the first state of
 * PreviewsViewModel; equality and hash are those of the map.
 */
package app.bitmap2;

import java.util.Map;

import t.DrawContextUtil;

public final class PreviewsState {
    public final Object previews;
    /** The same value under the name ValueMapper reads. */
    public final Object a;

    public PreviewsState(Map previews) {
        // The map is kept by reference, so mutating it afterwards changes how this state compares
        // and hashes.
        this.previews = previews;
        this.a = previews;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PreviewsState) {
                PreviewsState other = (PreviewsState) o;
                if (previews.equals(other.previews)) {
                    return true;
                }
            }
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
        return DrawContextUtil.appendAndClose(new StringBuilder("State(previews="), previews, ')');
    }
}
