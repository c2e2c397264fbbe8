// Stand-in for Compose foundation's Arrangement under the decompiled name b0.j: its values as
// static fields in the library's declaration order (a Start, b End, c Top, d Bottom, e Center,
// f SpaceEvenly, h SpaceBetween, i SpaceAround) and g(space) = spacedBy(space in dp).
package b0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

object j {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmField val h: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val i: Arrangement.HorizontalOrVertical = Arrangement.SpaceAround

    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
}
