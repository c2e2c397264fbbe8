/*
 * Paints a checkerboard background; an instance can be passed wherever a DrawScope drawing lambda
 * is expected, and each call covers the current canvas size from the top-left corner.
 */
package app.slider

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.math.ceil

class GridBackgroundDrawer(
    private val oddColor: Color,
    private val evenColor: Color,
    private val cellSize: Float,
) : Function1<DrawScope, Unit> {
    // Fills the canvas with a checkerboard of square cells.
    override fun invoke(scope: DrawScope) {
        // Rounding up and then adding one keeps the cells reaching past the edge: width 100 with
        // cellSize 30 gives 4 + 1 = 5 columns, and the last one starts at x = 120.
        val cols = ceil(scope.size.width / cellSize).toInt() + 1
        val rows = ceil(scope.size.height / cellSize).toInt() + 1
        for (row in 0 until rows) {
            for (col in 0 until cols) {
                // The top-left cell (0,0) gets evenColor, and the colour changes with each step
                // along a row or a column.
                val color = if ((row + col) % 2 == 1) oddColor else evenColor
                scope.drawRect(
                    color = color,
                    topLeft = Offset(col * cellSize, row * cellSize),
                    size = Size(cellSize, cellSize),
                )
            }
        }
    }
}
