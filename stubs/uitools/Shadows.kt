// Stand-in for Compose's shadow modifier under the invented name uitools.Shadows.elevated
// (modifier, elevation in dp, shape or null for the default, colour, defaults mask).
package uitools

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object Shadows {
    @JvmStatic
    fun elevated(modifier: Modifier, elevation: Float, shape: Shape?, color: Color, mask: Int): Modifier =
        modifier.shadow(Dp(elevation), shape ?: RectangleShape, ambientColor = color, spotColor = color)
}
