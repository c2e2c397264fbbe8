// Stand-in for Compose foundation's border draw block for a rectangle under the decompiled name
// v.o_2: draws the content, then the border rectangle in the given style.
package v

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle

class o_2(
    private val brush: Brush,
    private val topLeft: Offset,
    private val borderSize: Size,
    private val style: DrawStyle,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val draw = scope as ContentDrawScope
        draw.drawContent()
        draw.drawRect(brush, topLeft, borderSize, style = style)
    }
}
