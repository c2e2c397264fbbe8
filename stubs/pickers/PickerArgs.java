// Stand-in for Compose foundation's LazyGridState under the name the decompiled l1_2 (kind 14)
// gives it: content its scroll position, whose rangeState is the nearest-items range state. The
// host composes every item, so the range stays at its start.
package pickers;

import items.SourceState;

import kotlin.ranges.IntRange;

public final class PickerArgs {
    public final Position content = new Position();

    /** LazyGridScrollPosition: rangeState is its nearestRangeState. */
    public static final class Position {
        public final SourceState rangeState = () -> new IntRange(0, 0);
    }
}
