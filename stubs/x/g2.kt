// Stands in for Compose foundation's ScrollingLogic (Scrollable.kt), under its R8 name (x.g2),
// with the members the decompiled callers read: k the scroll scope of the running scroll
// (outerStateScope), l the nested scroll scope its blocks get, d reverseIfNeeded, h toOffset,
// g toFloat and c performScroll (hands the delta to the scope; no nested scroll or overscroll on
// the host). x.e2_2 is its nested scroll scope (a = the logic), x.o1_2 the ScrollScope.
package x

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.geometry.Offset

typealias o1_2 = ScrollScope

class g2(@JvmField val orientation: Orientation, @JvmField val reverseDirection: Boolean) {
    @JvmField var k: ScrollScope? = null

    /** The nested scroll source of the running scroll (1, user input). */
    @JvmField var j: Int = 1
    @JvmField val l: e2_2 = e2_2(this)

    fun d(value: Float): Float = if (reverseDirection) -value else value

    fun h(value: Float): Long =
        (if (orientation == Orientation.Horizontal) Offset(value, 0f) else Offset(0f, value)).packedValue

    fun g(offset: Long): Float =
        if (orientation == Orientation.Horizontal) Offset(offset).x else Offset(offset).y

    fun c(scope: ScrollScope?, delta: Long, source: Int): Long {
        val consumed = scope?.scrollBy(d(g(delta))) ?: 0f
        return h(d(consumed))
    }

    /** performScroll with the delta as an Offset, as the Kotlin callers pass it. */
    fun c(scope: ScrollScope?, delta: Offset, source: Int): Offset = Offset(c(scope, delta.packedValue, source))
}

class e2_2(@JvmField val a: g2)
