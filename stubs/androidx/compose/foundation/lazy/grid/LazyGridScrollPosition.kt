// Stand-in for Compose foundation's LazyGridScrollPosition, as IndexedSuspendLambda body 6
// (LazyGridState.scrollToItem) writes it: b the index, c the scroll offset, a(index, offset) =
// requestPositionAndForgetLastKnownKey, e the last known first item key.
package androidx.compose.foundation.lazy.grid

import androidx.compose.runtime.SnapshotMutableIntStateImpl

class LazyGridScrollPosition(initialIndex: Int, initialOffset: Int) {
    @JvmField val b = SnapshotMutableIntStateImpl(initialIndex)
    @JvmField val c = SnapshotMutableIntStateImpl(initialOffset)
    @JvmField var e: Any? = null

    fun a(index: Int, offset: Int) {
        b.h(index)
        c.h(offset)
    }
}
