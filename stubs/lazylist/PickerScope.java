// Stand-in for Compose foundation's LazyListState under the name the decompiled l1_2 (kind 10)
// gives it: state its scroll position, whose visibleRange is the nearest-items range state. The
// stand-in's LazyColumn composes every item, so the range stays at its start.
package lazylist;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.ranges.IntRange;

public final class PickerScope {
    public final Position state = new Position();

    /** LazyListScrollPosition: visibleRange is its nearestRangeState. */
    public static final class Position {
        public final MutableState visibleRange = SnapshotStateKt.mutableStateOf(new IntRange(0, 0), SnapshotStateKt.structuralEqualityPolicy());
    }
}
