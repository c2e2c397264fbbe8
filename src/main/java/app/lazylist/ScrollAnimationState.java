/*
 * Keeps an index and a scroll offset in snapshot int states, alongside a g0_2 built from the
 * index. kind selects the g0_2 construction parameters and the wording of the negative-index
 * message, and setTargets writes new values into all three.
 */
package app.lazylist;

import f0.g0_2;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

public final class ScrollAnimationState {
    public final SnapshotMutableIntStateImpl offsetState;
    public final SnapshotMutableIntStateImpl velocityState;
    public final g0_2 decay;
    public Object value;
    public boolean isAnimating;
    public final int kind;

    public ScrollAnimationState(int index, int scrollOffset, int kind) {
        this.kind = kind;
        // Kind 1 uses the parameters 90 and 200; every other kind, 0 included, uses 30 and 100.
        switch (kind) {
            case 1:
                this.offsetState = new SnapshotMutableIntStateImpl(index);
                this.velocityState = new SnapshotMutableIntStateImpl(scrollOffset);
                this.decay = new g0_2(index, 90, 200);
                return;
            default:
                this.offsetState = new SnapshotMutableIntStateImpl(index);
                this.velocityState = new SnapshotMutableIntStateImpl(scrollOffset);
                this.decay = new g0_2(index, 30, 100);
                return;
        }
    }

    public final void setTargets(int index, int scrollOffset) {
        switch (this.kind) {
            case 0:
                // A negative index is reported through a0.c_2.a, and the writes below still run if
                // that call returns. offsetState takes the index, decay.b receives the same index,
                // and velocityState takes the scroll offset.
                if (!(index >= 0)) {
                    a0.c_2.a("Index should be non-negative (" + index + ')');
                }
                this.offsetState.h(index);
                this.decay.b(index);
                this.velocityState.h(scrollOffset);
                return;
            default:
                if (!(index >= 0)) {
                    a0.c_2.a("Index should be non-negative");
                }
                this.offsetState.h(index);
                this.decay.b(index);
                this.velocityState.h(scrollOffset);
                return;
        }
    }
}
