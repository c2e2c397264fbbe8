// Stand-in for the closing step of Compose's DrawScope.clipRect / withTransform as the first commit
// calls it (app.draw.DrawContextUtil.restore): restores the canvas and puts the saved size back.
package app.draw

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

object DrawContextUtil {
    @JvmStatic
    fun restore(drawContext: DrawContext, size: Size) {
        drawContext.canvas.restore()
        drawContext.size = size
    }

    /** restore with the size packed in a long (ClipPainter). */
    @JvmStatic
    fun restore(drawContext: DrawContext, size: Long) = restore(drawContext, Size(size))
}
