// Stand-in for Compose's RectangleShape under the invented holder name graphicshapes.Shapes.
package graphicshapes

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object Shapes {
    @JvmField val defaultShape: Shape = RectangleShape
}
