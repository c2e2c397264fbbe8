/*
 * Immutable pair of packed color values, one for selection handles and one for the selection
 * background, with value-based equality, hashing and a readable string built through the Color
 * helpers.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.ui.graphics.Color;

public final class SelectionColors {
    public final long selectionHandleColor;
    public final long selectionBackgroundColor;

    public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
        this.selectionHandleColor = selectionHandleColor;
        this.selectionBackgroundColor = selectionBackgroundColor;
    }

    /**
     * Two instances are equal only when both colors compare equal through Color.equals_impl0; the
     * handle colors are compared first, so a mismatch there returns false without comparing the
     * backgrounds.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionColors)) {
            return false;
        }
        SelectionColors selectionColors = (SelectionColors) other;
        if (!Color.equals_impl0(this.selectionHandleColor, selectionColors.selectionHandleColor)) {
            return false;
        }
        return Color.equals_impl0(this.selectionBackgroundColor, selectionColors.selectionBackgroundColor);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as handle * 31 + background, so swapping the two colors
        // generally yields a different hash.
        return Color.hashCode_impl(this.selectionBackgroundColor) + (Color.hashCode_impl(this.selectionHandleColor) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionColors(selectionHandleColor=");
        t.DrawContextUtil.appendColor(this.selectionHandleColor, ", selectionBackgroundColor=", sb);
        sb.append((Object) Color.toString_impl(this.selectionBackgroundColor));
        sb.append(')');
        return sb.toString();
    }
}
