package colorpicker

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import kotlin.math.ceil

/**
 * Draws the alpha slider track and its thumb.
 *
 * @property checkered Whether to draw checkerboard background
 * @property gradient Brush to fill the slider area
 * @property colorProvider Maps the slider fraction to the thumb color
 * @property thumbRadius Thumb radius
 * @property strokeWidth Thumb stroke width
 * @property alphaState Current alpha slider state
 */
internal class CheckerboardDrawer(
    private val checkered: Boolean,
    private val gradient: LinearGradient,
    private val colorProvider: (Float) -> Color,
    private val thumbRadius: Float,
    private val strokeWidth: Float,
    private val alphaState: SnapshotMutableFloatStateImpl
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val canvasW = scope.size.width
        val canvasH = scope.size.height
        // Half the height gives fully rounded ends. The same radius shapes both the checkerboard
        // clip and the gradient.
        val cornerPx = canvasH / 2f
        val cornerR = CornerRadius(cornerPx, cornerPx)
        if (checkered) {
            val light = Color(0xFFE0E0E0)
            val dark = Color(0xFFBDBDBD)
            val gridSizePx = with(scope) { 6.dp.toPx() }
            // Checkerboard cells are clipped to the rounded track shape
            val trackPath = Path().apply { addRoundRect(RoundRect(0f, 0f, canvasW, canvasH, cornerR)) }
            scope.clipPath(trackPath) {
                // Rounding up covers a partial last cell. A 100px width with 18px cells gives 6
                // columns, and the clip trims the overflow.
                val cols = ceil(canvasW / gridSizePx).toInt()
                val rows = ceil(canvasH / gridSizePx).toInt()
                for (row in 0 until rows) {
                    for (col in 0 until cols) {
                        // Cells where row + col is odd are dark, so the top-left cell is always
                        // light.
                        drawRect(
                            color = if ((row + col) % 2 == 1) dark else light,
                            topLeft = Offset(col * gridSizePx, row * gridSizePx),
                            size = Size(gridSizePx, gridSizePx)
                        )
                    }
                }
            }
        }
        // Drawn over the checkerboard so translucent parts of the gradient let the squares show
        // through.
        scope.drawRoundRect(
            brush = gradient,
            topLeft = Offset(0f, 0f),
            size = Size(canvasW, canvasH),
            cornerRadius = cornerR
        )
        // The value of alphaState.g() is used as a fraction of the width, and the same value picks
        // the thumb color below.
        val thumbX = canvasW * alphaState.g()
        val thumbY = canvasH / 2f
        val colorAtAlpha = colorProvider(alphaState.g())
        drawThumb(
            scope = scope,
            center = Offset(thumbX, thumbY),
            radius = thumbRadius,
            strokeWidth = strokeWidth,
            colorLong = colorAtAlpha.value.toLong()
        )
    }
}
