package app.core;

import android.view.View;

import com.google.android.gms.measurement.internal.s1_2;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollOffsets {

    public static int computeStartOffset(
		final RecyclerView.State adapter,
		final s1_2 view,
		final View startChild,
        final View endChild,
		final RecyclerView.LayoutManager state,
		final boolean isReverseLayout
	) {
        // An empty layout, an empty adapter or a missing edge child gives offset 0.
        if (state.getChildCount() == 0 || adapter.getItemCount() == 0 || startChild == null || endChild == null)
            return 0;

        // Outside reverse layout the extent counts the item positions from the start child to the
        // end child.
        if (!isReverseLayout) {
            return Math.abs(state.getPosition(startChild) - state.getPosition(endChild)) + 1;
        }

        // Span runs from the start child to the end child as measured by the view.
        final int span = view.x(endChild) - view.y(startChild);

        // The offset never exceeds view.C(), whatever the span.
        return Math.min(view.C(), span);
    }

	public static int computeEndOffset(
		final RecyclerView.State adapter,
        final s1_2 view,
		final View startChild,
        final View endChild,
		final RecyclerView.LayoutManager state,
		final boolean isReverseLayout
    ) {
		// An empty layout, an empty adapter or a missing edge child gives offset 0.
		if(state.getChildCount() == 0 || adapter.getItemCount() == 0 || startChild == null || endChild == null)
			return 0;

		// In reverse layout the span from the start child to the end child, spread over the item
		// positions it covers, estimates the size of all the adapter's items.
		if(isReverseLayout) {
			final int span = view.x(endChild) - view.y(startChild);
			final int positions = Math.abs(state.getPosition(startChild) - state.getPosition(endChild)) + 1;
			return (int) ((float) span / positions * adapter.getItemCount());
		}

		// Outside reverse layout the result is the adapter's item count.
		return adapter.getItemCount();
    }
}
