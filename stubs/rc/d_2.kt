// Stand-in for Compose foundation's shrink(CornerRadius, value) under the decompiled name
// rc.d_2.c(value, radius): each axis less the value, not below zero.
package rc

import androidx.compose.ui.geometry.CornerRadius

object d_2 {
    @JvmStatic
    fun c(value: Float, radius: CornerRadius): CornerRadius =
        CornerRadius(maxOf(0f, radius.x - value), maxOf(0f, radius.y - value))
}
