// Stand-in for Compose foundation's border draw block over a cached stroke mask under the
// decompiled name androidx.compose.ui.text.n_2: draws the content, then the mask bitmap at the
// outline bounds' top left with the tint.
package androidx.compose.ui.text

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref

class n_2(
    private val bounds: Rect,
    private val bitmap: Ref.ObjectRef<ImageBitmap>,
    private val bitmapSize: IntSize,
    private val colorFilter: ColorFilter?,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val draw = scope as ContentDrawScope
        draw.drawContent()
        draw.drawImage(bitmap.element, Offset(bounds.left, bounds.top), colorFilter = colorFilter)
    }
}
