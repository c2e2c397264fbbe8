// Stand-in for Compose foundation's LazyStaggeredGridState under the decompiled name g0.x_2: the
// first visible items and their offsets it starts from (kept; the host lays out nothing), x its
// saver; c its scroll position, t its item animator, d its layout info, h its remeasurement (as
// IndexedSuspendLambda body 10, scrollToItem, reads them).
package g0;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.Remeasurement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class x_2 implements ScrollableState {
    public static final Object x = new Object();
    public final int[] a;
    public final int[] b;
    public final LazyStaggeredGridScrollPosition c;
    public final LazyLayoutItemAnimator t = new LazyLayoutItemAnimator();
    public final State d = SnapshotStateKt.mutableStateOf(q_2.a, SnapshotStateKt.structuralEqualityPolicy());
    public Remeasurement h;

    public x_2(int[] initialFirstVisibleItems, int[] initialFirstVisibleOffsets) {
        this.a = initialFirstVisibleItems;
        this.b = initialFirstVisibleOffsets;
        this.c = new LazyStaggeredGridScrollPosition(initialFirstVisibleItems, initialFirstVisibleOffsets);
    }

    @Override
    public boolean isScrollInProgress() {
        return false;
    }

    @Override
    public float dispatchRawDelta(float delta) {
        return 0f;
    }

    @Override
    public Object scroll(MutatePriority scrollPriority, Function2 block, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
