/*
 * Holds a mutable scroll position and offers static helpers that find the item index, or grid
 * line, just beyond the visible range of a list or grid measure result. Each helper reads the
 * first or last visible item, so the visible list must be non-empty, or first and last throw.
 */
package app.lazylist;

import androidx.compose.foundation.gestures.Orientation;

import kotlin.collections.CollectionsKt;

import java.util.List;

import lazygrid.GridMeasureResult;

import lazygrid.GridMeasuredItem;

public final class LazyScrollPosition {

    public int index;

    public int offset;

    public float scrollFraction;

    public boolean reverse;

    public Object anchor;

    /**
     * Example: visible indexes 4 to 9 give 10 forward and 3 backward. Results can fall outside the
     * item range, such as -1 when index 0 is the first visible item.
     */
    public static int findAdjacentIndexInPage(GridMeasureResult result, boolean forward) {
        return forward
                ? ((GridMeasuredItem) kotlin.collections.CollectionsKt.last((List) result.visibleItemsInfo)).index + 1
                : ((GridMeasuredItem) kotlin.collections.CollectionsKt.first((List) result.visibleItemsInfo)).index - 1;
    }

    /**
     * Same rule for lists: reverse takes the last visible index plus one, otherwise the first
     * visible index minus one.
     */
    public static int findAdjacentIndex(LazyListMeasureResult result, boolean reverse) {
        return reverse
                ? ((LazyMeasuredItem) kotlin.collections.CollectionsKt.last((List) result.visibleItemsInfo)).index + 1
                : ((LazyMeasuredItem) kotlin.collections.CollectionsKt.first((List) result.visibleItemsInfo)).index - 1;
    }

    public static int findAdjacentOffset(GridMeasureResult result, boolean forward) {
        // Rows are used for vertical grids, columns otherwise.
        Orientation orientation = Orientation.Vertical;
        // Example: in a vertical grid whose last visible item sits in row 6, forward gives 7;
        // going backward from a first item in row 0 gives -1.
        if (forward) {
            GridMeasuredItem item = (GridMeasuredItem) kotlin.collections.CollectionsKt.last((List) result.visibleItemsInfo);
            int line;
            if (result.orientation == orientation) {
                line = item.row;
            } else {
                line = item.column;
            }
            line++;
            return line;
        }
        GridMeasuredItem item = (GridMeasuredItem) kotlin.collections.CollectionsKt.first((List) result.visibleItemsInfo);
        int line;
        if (result.orientation == orientation) {
            line = item.row;
        } else {
            line = item.column;
        }
        line--;
        return line;
    }
}
