// Stand-ins for Compose foundation's staggered grid internals under their decompiled names (g0.x_2
// is LazyStaggeredGridState), as IndexedSuspendLambda body 10 (scrollToItem) reads them; no caller
// builds body 10, and nothing is laid out on the host.
package g0

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.SnapshotMutableIntStateImpl

/** LazyStaggeredGridLayoutInfo: m the visible items, u the orientation, b the lanes' offsets. */
open class o_2(
    @JvmField val m: List<r_2> = emptyList(),
    @JvmField val u: Orientation = Orientation.Vertical,
    @JvmField val b: IntArray = IntArray(0),
)

/** The empty LazyStaggeredGridLayoutInfo. */
object q_2 {
    @JvmField val a = o_2()
}

/** LazyStaggeredGridItemInfo: a the index, t the packed offset. */
class r_2(@JvmField val a: Int, @JvmField val t: Long)

/**
 * LazyStaggeredGridScrollPosition: c the first visible index of each lane, e their offsets, d / f
 * the first index and offset, b the lane finder (index, lane count -> indices), h the nearest
 * range, g the last known key.
 */
class LazyStaggeredGridScrollPosition(indices: IntArray, offsets: IntArray) {
    @JvmField var c: Any? = indices
    @JvmField var e: IntArray = offsets
    @JvmField val d: Any = SnapshotMutableIntStateImpl(indices.minOrNull() ?: 0)
    @JvmField val f: Any = SnapshotMutableIntStateImpl(0)
    @JvmField var b: Any? = null
    @JvmField val h: Any = f0.g0_2()
    @JvmField var g: Any? = null
}
