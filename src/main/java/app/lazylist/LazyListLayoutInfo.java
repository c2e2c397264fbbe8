/*
 * Answers beyond-bounds layout questions for a lazy list from the state's layout info: whether any
 * item is visible, how many items fit in the viewport, the total item count, and the first and
 * last placed indexes. Each method re-reads the layout info, so results follow the most recent
 * measure pass.
 */
package app.lazylist;

import androidx.compose.foundation.gestures.Orientation;

import kotlin.collections.CollectionsKt;

import java.util.Collection;

import java.util.List;

import layout.BeyondBoundsState;
import androidx.compose.foundation.lazy.LazyListState;

public final class LazyListLayoutInfo implements BeyondBoundsState {
    public final LazyListState state;

    public LazyListLayoutInfo(LazyListState state) {
        this.state = state;
    }

    @Override 
    public final boolean hasVisibleItems() {
        return !((Collection) state.getLayoutInfo().items).isEmpty();
    }

    @Override 
    public final int getItemsPerViewport() {
        // An empty visible list reports 0, not the minimum of 1 used further down.
        boolean empty = ((List) state.getLayoutInfo().items).isEmpty();
        if (empty) {
            return 0;
        }

        LazyListMeasureResult layoutInfo = state.getLayoutInfo();
        // The size is packed into one long: the lower 32 bits are used for a vertical list and the
        // upper 32 bits otherwise.
        int mainAxisLayoutSize = (int) (layoutInfo.orientation == Orientation.Vertical
            ? layoutInfo.getSize() & 0xffffffffL
            : layoutInfo.getSize() >> 32);

        LazyListMeasureResult itemsInfo = state.getLayoutInfo();
        Object visibleItemsInfo = itemsInfo.items;
        int size = ((Collection) visibleItemsInfo).size();
        int totalItemSize = 0;
        for (int i = 0; i < size; i++) {
            totalItemSize += ((LazyMeasuredItem) ((List) visibleItemsInfo).get(i)).size;
        }

        // average size of the visible items plus the spacing between them (contentEndPadding)
        int mainAxisItemSize = totalItemSize / ((List) visibleItemsInfo).size() + itemsInfo.contentEndPadding;
        // Example: viewport 1000 with visible sizes 100, 120 and 80 gives 300 / 3 = 100, plus
        // padding 20 is 120, and 1000 / 120 = 8. A zero divisor or a count below one both yield 1.
        if (mainAxisItemSize != 0) {
            int count = mainAxisLayoutSize / mainAxisItemSize;
            if (count >= 1) {
                return count;
            }
        }
        return 1;
    }

    @Override 
    public final int getItemCount() {
        return state.getLayoutInfo().itemCount;
    }

    @Override 
    public final int getLastPlacedIndex() {
        // Capped at itemCount - 1, so the result is never past the last item. The visible list
        // must be non-empty, because last throws on an empty list.
        return Math.min(
            getItemCount() - 1,
            ((LazyMeasuredItem) kotlin.collections.CollectionsKt.last((List) state.getLayoutInfo().items)).index
        );
    }

    @Override
    public final int getFirstPlacedIndex() {
        // A negative scroll index is clamped to 0.
        return Math.max(0, state.scrollPosition.index.getIntValue());
    }
}
