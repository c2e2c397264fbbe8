/*
 * Reducer that moves the tracking edit index up by one (mode 0) or down by one (any other mode),
 * replacing only editingIndex through mask 7167 (8191 minus 1024). The starting index is read from
 * the view model's current state flow value, not from the state passed in.
 */
package app.tracking;

import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IndexAdjuster implements Function1 {
    public final int mode;
    public final LayerController viewModel;


    public IndexAdjuster(LayerController viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override // pk.Function1
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                TrackingState reduce = (TrackingState) obj;
                Intrinsics.checkNotNullParameter(reduce, "$this$reduce");
                Integer currentIndex = ((TrackingState) ((StateFlow) viewModel.stateHolder.flow).getValue()).editingIndex;
                // A null index counts as -1, so incrementing from null gives 0 and from 3 gives 4.
                // No upper bound is applied.
                return TrackingState.copy(reduce, null, null, null, false, null, null, null, null, null, null, Integer.valueOf((currentIndex != null ? currentIndex : -1) + 1), null, null, 7167);
            default:
                TrackingState reduce2 = (TrackingState) obj;
                Intrinsics.checkNotNullParameter(reduce2, "$this$reduce");
                Integer currentIndex2 = ((TrackingState) ((StateFlow) viewModel.stateHolder.flow).getValue()).editingIndex;
                // Here null counts as 0, so decrementing from null or from 0 gives -1, and from 3
                // gives 2.
                return TrackingState.copy(reduce2, null, null, null, false, null, null, null, null, null, null, Integer.valueOf((currentIndex2 != null ? currentIndex2 : 0) - 1), null, null, 7167);
        }
    }
}
