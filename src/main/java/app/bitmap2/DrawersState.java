/*
 * Immutable holder of a drawers map, exposed under two field names that point at the same object;
 * equality and hash come from the map alone.
 */
package app.bitmap2;

import java.util.Map;

import t.DrawContextUtil;

public final class DrawersState {
    public final Object drawers;
    /** The same value under the name ValueMapper reads. */
    public final Object a;

    public DrawersState(Map drawers) {
        // The map is stored without copying, so later changes to it also change this state's
        // equals and hashCode.
        this.drawers = drawers;
        this.a = drawers;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DrawersState) {
                DrawersState other = (DrawersState) o;
                if (drawers.equals(other.drawers)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return drawers.hashCode();
    }

    @Override
    public final String toString() {
        return DrawContextUtil.appendAndClose(new StringBuilder("State(drawers="), drawers, ')');
    }
}
