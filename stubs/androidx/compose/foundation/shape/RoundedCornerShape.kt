// Stand-in for Jetpack Compose's RoundedCornerShape and CircleShape: kept on modifiers, not drawn.
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

data class RoundedCornerShape(val topStart: Dp = Dp(0f), val topEnd: Dp = Dp(0f), val bottomEnd: Dp = Dp(0f), val bottomStart: Dp = Dp(0f)) : Shape, j0.d_2

fun RoundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(size, size, size, size)

fun RoundedCornerShape(percent: Int): RoundedCornerShape = RoundedCornerShape(Dp(percent.toFloat()))

val CircleShape: RoundedCornerShape = RoundedCornerShape(50)
