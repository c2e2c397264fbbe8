// Stand-in for Compose foundation's LazyGridState: the first visible item and its offset, kept
// (nothing is laid out). The decompiled Java builds it as e0.y_2 (its default factory and its
// Saver's restore); those call sites name this class.
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator
import androidx.compose.ui.layout.Remeasurement

class LazyGridState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) : ScrollableState {
    /** The scroll position (decompiled `d`), its item animator (`m`) and remeasurement (`j`). */
    @JvmField val d = LazyGridScrollPosition(firstVisibleItemIndex, firstVisibleItemScrollOffset)
    @JvmField val m = LazyLayoutItemAnimator()
    @JvmField var j: Remeasurement? = null

    val firstVisibleItemIndex: Int
        get() = d.b.g()
    val firstVisibleItemScrollOffset: Int
        get() = d.c.g()

    override val isScrollInProgress: Boolean get() = false
    override fun dispatchRawDelta(delta: Float): Float = 0f
    override suspend fun scroll(scrollPriority: MutatePriority, block: suspend ScrollScope.() -> Unit) {
    }
}
