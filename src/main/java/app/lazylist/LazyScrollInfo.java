/*
 * Supplies scroll semantics for a lazy list from its state: the viewport length, an estimated
 * scroll offset and maximum, the content padding, a scroll-to-item action and collection info. The
 * offsets are estimates that count every item as 500 long, plus the offset into the first visible
 * item.
 */
package app.lazylist;

import androidx.compose.foundation.gestures.Orientation;

import app.root.PaywallStartChecker;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import layout.SemanticState;

import semantics.CollectionInfo;
import androidx.compose.foundation.lazy.LazyListState;

public final class LazyScrollInfo implements SemanticState {

    public final LazyListState state;
    public final boolean reverseLayout;

    public LazyScrollInfo(LazyListState state, boolean reverseLayout) {
        this.state = state;
        this.reverseLayout = reverseLayout;
    }

    @Override public final int getViewport() {
        LazyListMeasureResult layoutInfo = state.getLayoutInfo();
        // The size is packed into one long: the lower 32 bits are used for a vertical list and the
        // upper 32 bits otherwise.
        return (int) (layoutInfo.orientation == Orientation.Vertical ? layoutInfo.getSize() & 0xffffffffL : layoutInfo.getSize() >> 32);
    }

    @Override
    public final float getScrollOffset() {
        // Example: first visible index 3 with offset 40 gives 3 * 500 + 40 = 1540.
        return state.scrollPosition.index.getIntValue() * 500 + state.scrollPosition.offset.getIntValue();
    }

    @Override
    public final Object scrollToItem(int index, PaywallStartChecker continuation) {
        Object result = LazyListState.scrollToItem(state, index, continuation);
        // The suspension marker is passed through unchanged; any other result becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final int getContentPadding() {
        LazyListMeasureResult layoutInfo = state.getLayoutInfo();
        // Example: viewportStartOffset -24 and afterContentPadding 16 give 24 + 16 = 40.
        return (-layoutInfo.viewportStartOffset) + layoutInfo.afterContentPadding;
    }

    @Override
    public final float getMaxScrollOffset() {
        int index = state.scrollPosition.index.getIntValue();
        int offset = state.scrollPosition.offset.getIntValue();
        if (state.getCanScrollForward()) {
            // While the list can scroll forward the maximum is reported 100 above the current
            // estimate, so it stays ahead of the offset. At the end the two are equal.
            return (float) (index * 500 + offset) + 100;
        }
        // Example: index 3 and offset 40 give 1640 while forward scrolling is possible, and 1540
        // once it is not.
        return index * 500 + offset;
    }

    @Override
    public final CollectionInfo collectionInfo() {
        // reverseLayout swaps the two arguments: the total count comes first and 1 second,
        // otherwise 1 comes first and the count second.
        if (reverseLayout) {
            return new CollectionInfo(state.getLayoutInfo().totalItemsCount, 1);
        }
        return new CollectionInfo(1, state.getLayoutInfo().totalItemsCount);
    }
}
