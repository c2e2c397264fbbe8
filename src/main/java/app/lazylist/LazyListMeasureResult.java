/*
 * Carries the outcome of measuring a lazy list: the visible items, an anchor item, the first
 * visible index, main-axis bounds, paddings and orientation. Size, alignment lines, rulers and
 * placement are forwarded to a wrapped delegate MeasureResult. copyWithScrollDeltaWithoutRemeasure
 * serves a small scroll without a new measurement: it shifts the already placed items in place and
 * returns a new result that shares the same item list, delegate and coroutine scope, or null when
 * the shift cannot be applied.
 */
package app.lazylist;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.unit.Density;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class LazyListMeasureResult implements MeasureResult {
    public final float density;
    public final MeasureResult delegate;
    public final float maxOffset;
    public final boolean isFixed;
    public final CoroutineScope coroutineScope;
    public final Density densityInfo;
    public final long constraints;
    /**
     * Declared as Object but only ever set from the constructor's List argument. The scroll-shift
     * method casts it back to List and mutates those items in place, so every result built from
     * the same list sees the shifts.
     */
    public final Object items;
    public final int mainAxisStart;
    public final int mainAxisEnd;
    public final int itemCount;
    public final Orientation orientation;
    public final int contentStartPadding;
    public final int contentEndPadding;
    /**
     * Its mainAxisSizeWithSpacings bounds the index a shift may reach; when it is null, no shift
     * is made.
     */
    public final LazyMeasuredItem anchorItem;
    public final int firstVisibleIndex;
    public final boolean reverseLayout;

    /**
     * Stores each argument as given. The list may be empty and lazyMeasuredItem may be null, as
     * the Empty placeholder passes null.
     */
    public LazyListMeasureResult(
            LazyMeasuredItem lazyMeasuredItem, int firstVisibleIndex, boolean reverseLayout, float density,
            MeasureResult delegate, float maxOffset, boolean isFixed, CoroutineScope coroutineScope,
            Density densityInfo, long constraints, List list, int mainAxisStart, int mainAxisEnd, int itemCount,
            Orientation orientation, int contentStartPadding, int contentEndPadding) {
        this.anchorItem = lazyMeasuredItem;
        this.firstVisibleIndex = firstVisibleIndex;
        this.reverseLayout = reverseLayout;
        this.density = density;
        this.delegate = delegate;
        this.maxOffset = maxOffset;
        this.isFixed = isFixed;
        this.coroutineScope = coroutineScope;
        this.densityInfo = densityInfo;
        this.constraints = constraints;
        this.items = list;
        this.mainAxisStart = mainAxisStart;
        this.mainAxisEnd = mainAxisEnd;
        this.itemCount = itemCount;
        this.orientation = orientation;
        this.contentStartPadding = contentStartPadding;
        this.contentEndPadding = contentEndPadding;
    }

    @Override
    public final int getHeight() {
        // Size, alignment lines, placement and rulers all come from delegate, so this result lays
        // out exactly as the wrapped one.
        return this.delegate.getHeight();
    }

    @Override
    public final Map getAlignmentLines() {
        return this.delegate.getAlignmentLines();
    }

    @Override
    public final void placeChildren() {
        this.delegate.placeChildren();
    }

    @Override
    public final Function1 getRulers() {
        return this.delegate.getRulers();
    }

    // Shifts the visible items by the delta in place when no remeasure is needed; returns null otherwise.
    public final LazyListMeasureResult copyWithScrollDeltaWithoutRemeasure(int delta, boolean updateAnimations) {
        if (!isFixed) {
            Object items = this.items;
            if (!((List) items).isEmpty()) {
                LazyMeasuredItem anchorItem = this.anchorItem;
                if (anchorItem != null) {
                    int itemSize = anchorItem.mainAxisSizeWithSpacings;
                    // The index moves opposite to delta and must stay in [0, anchor size). With
                    // firstVisibleIndex 10 and anchor size 12, delta 4 gives 6 and passes, while
                    // delta -3 gives 13 and ends in null.
                    int newIndex = firstVisibleIndex - delta;
                    if (newIndex >= 0 && newIndex < itemSize) {
                        LazyMeasuredItem first = (LazyMeasuredItem) CollectionsKt.first((List) items);
                        LazyMeasuredItem last = (LazyMeasuredItem) CollectionsKt.last((List) items);
                        if (!first.nonScrollableItem && !last.nonScrollableItem) {
                            int end = this.mainAxisEnd;
                            int start = this.mainAxisStart;
                            // Both edges must keep more room than the shift. For delta 4 with
                            // start 0, end 500, first.offset -20 and last.offset 480, min(20, 20)
                            // = 20 > 4 passes. For a negative delta, the item ends past start and
                            // end must exceed -delta instead. A tie fails because the test is
                            // strict.
                            if (delta < 0
                                    ? Math.min(first.offset + first.mainAxisSizeWithSpacings - start,
                                            last.offset + last.mainAxisSizeWithSpacings - end) > -delta
                                    : Math.min(start - first.offset, end - last.offset) > delta) {
                                int size = ((Collection) items).size();
                                for (int itemIndex = 0; itemIndex < size; itemIndex++) {
                                    LazyMeasuredItem item = (LazyMeasuredItem) ((List) items).get(itemIndex);
                                    boolean vertical = item.isVertical;
                                    int[] offsets = item.placeableOffsets;
                                    if (!item.nonScrollableItem) {
                                        // Items marked nonScrollableItem keep their offsets; every
                                        // other item shifts its own offset and its placeable
                                        // offsets.
                                        item.offset += delta;
                                        int length = offsets.length;
                                        // Offsets are stored as (x, y) pairs; only the main-axis coordinate moves
                                        for (int offsetIndex = 0; offsetIndex < length; offsetIndex++) {
                                            // With offsets {x0, y0, x1, y1}, a vertical item
                                            // shifts indices 1 and 3, while a horizontal one
                                            // shifts indices 0 and 2.
                                            int odd = offsetIndex & 1;
                                            if (vertical && odd != 0 || !vertical && odd == 0) {
                                                offsets[offsetIndex] += delta;
                                            }
                                        }
                                        // When updateAnimations is set, each placeable whose
                                        // item.animator.a lookup by the item's key is non-null has
                                        // its packed offset l moved by delta; a null lookup skips
                                        // that placeable.
                                        if (updateAnimations) {
                                            int placeableCount = item.placeables.size();
                                            for (int placeableIndex = 0; placeableIndex < placeableCount; placeableIndex++) {
                                                f0.s_2 animation = item.animator.a(placeableIndex, item.key);
                                                if (animation != null) {
                                                    long rawOffset = animation.l;
                                                    int x;
                                                    int y;
                                                    if (vertical) {
                                                        // animation.l packs x in the high 32 bits and y in
                                                        // the low 32 bits. For example, x 3, y 7 and delta 2
                                                        // on a vertical item give y 9, which is stored back
                                                        // as (3L << 32) | 9.
                                                        x = (int) (rawOffset >> 32);
                                                        y = (int) (rawOffset & 0xffffffffL) + delta;
                                                    } else {
                                                        x = (int) (rawOffset >> 32) + delta;
                                                        y = (int) (rawOffset & 0xffffffffL);
                                                    }
                                                    // Masking y with 0xffffffffL keeps a negative y from
                                                    // sign-extending over the x bits.
                                                    animation.l = y & 0xffffffffL | (long) x << 32;
                                                }
                                            }
                                        }
                                    }
                                }
                                // The new result gets newIndex, a reverseLayout that is true when
                                // this one's was or when delta is positive, and delta as its
                                // density float. All other fields, the delegate and the item list
                                // are kept the same.
                                boolean canScrollForward = reverseLayout || delta > 0;
                                float consumed = delta;
                                int startPadding = this.contentStartPadding;
                                int endPadding = this.contentEndPadding;
                                return new LazyListMeasureResult(this.anchorItem, newIndex, canScrollForward, consumed,
                                        delegate, this.maxOffset, isFixed, coroutineScope, this.densityInfo,
                                        constraints, (List) items, this.mainAxisStart, this.mainAxisEnd, itemCount,
                                        orientation, startPadding, endPadding);
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    public final long getSize() {
        // Packs the delegate's width into the high 32 bits and its height into the low 32 bits:
        // width 100 and height 50 give (100L << 32) | 50. The mask stops a negative height from
        // spreading into the width bits.
        return (this.delegate.getHeight() & 0xFFFFFFFFL) | (((long) this.delegate.getWidth()) << 32);
    }

    @Override
    public final int getWidth() {
        return this.delegate.getWidth();
    }
}
