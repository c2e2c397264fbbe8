// Stand-in for Compose's Painter.draw as the first commit calls it (app.paint.drawIcon): draws the
// painter at the scope's origin in the given size with the colour filter, at full alpha.
package app.paint

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

fun Painter.drawIcon(scope: DrawScope, size: Size, colorFilter: ColorFilter?) {
    with(this) { scope.draw(size, 1f, colorFilter) }
}
