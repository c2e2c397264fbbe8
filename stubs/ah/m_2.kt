// Stand-in for a merged library lambda under the decompiled name ah.m_2 (kind, first, second), a
// Function0 of two kinds: 7 is Compose's bringIntoView bounds (the requester's bounds, else the
// whole of the coordinates: first the bounds provider, second the LayoutCoordinates); 14 is the
// reorderable list's scroller speed (first a state of the scroll amount provider, second a state of
// the step duration in ms: pixels a second).
package ah

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

class m_2(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        7 -> (first as Function0<Any?>)() ?: (second as LayoutCoordinates).size.let {
            Rect(0f, 0f, it.width.toFloat(), it.height.toFloat())
        }
        else -> {
            val amount = ((first as State<Any?>).value as Function0<Any?>)() as Float
            amount / (((second as State<Any?>).value as Long) / 1000f)
        }
    }
}
