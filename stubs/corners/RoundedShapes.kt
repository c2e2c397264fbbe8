// Stand-in for Compose's RoundedCornerShape(dp) under the invented name corners.RoundedShapes.rounded
// (corner radius in dp).
package corners

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object RoundedShapes {
    @JvmStatic
    fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(Dp(radius))

    /** rounded under the name other callers use (shape.Dp.cornerShape, radius in dp). */
    @JvmStatic
    fun cornerShape(radius: Int): RoundedCornerShape = RoundedCornerShape(Dp(radius.toFloat()))
}
