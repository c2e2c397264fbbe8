// Stand-in for Compose foundation's border draw block for a simple rounded rectangle under the
// decompiled name v.p_2: draws the content, then the border as a filled rounded rectangle (when two
// strokes cover the shorter side) or a rounded stroke inset by half its width.
package v

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class p_2(
    private val fill: Boolean,
    private val brush: Brush,
    private val cornerRadius: CornerRadius,
    private val halfStroke: Float,
    private val strokeWidth: Float,
    private val topLeft: Offset,
    private val borderSize: Size,
    private val stroke: Stroke,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val draw = scope as ContentDrawScope
        draw.drawContent()
        if (fill) {
            draw.drawRoundRect(brush, cornerRadius = cornerRadius)
        } else if (cornerRadius.x < halfStroke) {
            draw.drawRect(brush, topLeft, borderSize, style = stroke)
        } else {
            draw.drawRoundRect(brush, topLeft, borderSize, rc.d_2.c(halfStroke, cornerRadius), style = stroke)
        }
    }
}
