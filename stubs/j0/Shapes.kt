// Decompiled names (package j0) of Compose foundation's rounded shapes: d_2 the type the callers
// cast to and hold (RoundedCornerShape implements it), e_2.a(radius) = RoundedCornerShape(radius dp).
package j0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

interface d_2 : Shape

object e_2 {
    @JvmStatic
    fun a(radius: Float): RoundedCornerShape = RoundedCornerShape(Dp(radius))

    @JvmStatic
    fun a(radius: Int): RoundedCornerShape = a(radius.toFloat())
}
