// Stand-in for Jetpack Compose's Painter: what Image draws. Nothing is drawn here.
package androidx.compose.ui.graphics.painter

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope

abstract class Painter {
    /** Draws the painter in the given size; the stand-in draws nothing. */
    fun DrawScope.draw(size: Size, alpha: Float = 1f, colorFilter: ColorFilter? = null) {}
}
