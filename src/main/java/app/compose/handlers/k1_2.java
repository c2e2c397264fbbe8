package app.compose.handlers;

import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

/**
 * A scroller's position: a the offset, b the largest offset. ActionLambda kind 3 moves a by a delta
 * clamped to [0, b].
 */
public final class k1_2 {
    public final SnapshotMutableFloatStateImpl a;
    public final SnapshotMutableFloatStateImpl b;

    public k1_2(SnapshotMutableFloatStateImpl offset, SnapshotMutableFloatStateImpl maximum) {
        this.a = offset;
        this.b = maximum;
    }
}
