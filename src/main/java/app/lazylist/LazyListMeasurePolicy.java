/*
 * Measures individual lazy list items. From an index and child constraints it gathers the key and
 * content type from the item provider, gets the placeables through A, and wraps them in a
 * LazyMeasuredItem with the layout direction, padding, alignment, spacing and the state's item
 * animator. The fixed layout settings are captured once at construction, and the override v
 * forwards straight to measureItem.
 */
package app.lazylist;

import androidx.compose.ui.unit.LayoutDirection;

import com.google.android.gms.measurement.internal.s1_2;

import java.util.List;

import layout.EmitterAdapter;

import layout.MeasureScope;

import androidx.compose.ui.Alignment;

import unit.ConstraintsBuilder;

import unit.ConstraintsUtil;
import androidx.compose.foundation.lazy.LazyListState;

public final class LazyListMeasurePolicy extends s1_2 {
    public final boolean reverse;
    public final MeasureScope scope;
    public final int itemCount;
    public final int spacing;
    public final Alignment.Horizontal arrangement;
    public final Alignment.Vertical alignment;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final long childConstraints;
    public final LazyListState state;
    public final LazyItemProvider itemProvider;
    /**
     * The same MeasureScope object as scope; placeables are measured through this field, while the
     * layout direction is read through scope.
     */
    public final MeasureScope measureScope;
    public final long constraints;

    public LazyListMeasurePolicy(
            long constraints,
            boolean reverse,
            LazyItemProvider itemProvider,
            MeasureScope scope,
            int itemCount,
            int spacing,
            Alignment.Horizontal arrangement,
            Alignment.Vertical alignment,
            int beforeContentPadding,
            int afterContentPadding,
            long childConstraints,
            LazyListState state
    ) {
        super(1);
        this.reverse = reverse;
        this.scope = scope;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.childConstraints = childConstraints;
        this.state = state;
        this.itemProvider = itemProvider;
        this.measureScope = scope;

        // With reverse set, the first argument is the incoming max width and the second is
        // Integer.MAX_VALUE; otherwise the first is Integer.MAX_VALUE and the second is the
        // incoming max height. Either way only one axis keeps its bound.
        this.constraints = ConstraintsBuilder.create(
                reverse ? ConstraintsUtil.maxWidth(constraints) : Integer.MAX_VALUE,
                reverse ? Integer.MAX_VALUE : ConstraintsUtil.maxHeight(constraints),
                5
        );
    }

    public final LazyMeasuredItem measureItem(int index, long childConstraints) {
        Object key = itemProvider.getKey(index);
        Object type = itemProvider.scope.getContentType(index);
        List placeables = A(measureScope, index, childConstraints);
        // The last item gets no trailing spacing: with itemCount 5 and spacing 8, indexes 0 to 3
        // get 8 and index 4 gets 0.
        int spacingForItem = index == itemCount - 1 ? 0 : spacing;
        LayoutDirection layoutDirection =  scope.layoutScope.getLayoutDirection();

        // Both the constraints captured at construction and the constraints passed for this item
        // are handed on, as separate arguments.
        return new LazyMeasuredItem(
                index,
                placeables,
                reverse,
                arrangement,
                alignment,
                layoutDirection,
                beforeContentPadding,
                afterContentPadding,
                spacingForItem,
                this.childConstraints,
                key,
                type,
                state.itemAnimator,
                childConstraints
        );
    }

    @Override
    public final EmitterAdapter v(long childConstraints, int index, int offset1, int offset2) {
        return measureItem(index, childConstraints);
    }
}
