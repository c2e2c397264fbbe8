// Stand-in for Compose foundation's border draw blocks under the decompiled name k0.n1_2 (kind 18:
// a path ring, kind 19: a generic outline filled): draws the content, then the path with the
// brush. Kind 2 is the performScroll DragUpdateHandler hands to the overscroll effect: the
// vertical part of the delta (an o1.c_2 offset) goes to the ScrollScope (its ClipDragScroller),
// and the part it consumed comes back as an offset. R is the result type the caller expects.
package k0

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class n1_2<R>(private val kind: Int, private val a: Any?, private val b: Any?) : (Any?) -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): R {
        if (kind == 2) {
            val consumed = (a as ScrollScope).scrollBy((scope as o1.c_2).y)
            return o1.c_2((0.0f.toRawBits().toLong() shl 32) or (consumed.toRawBits().toLong() and 0xffffffffL)) as R
        }
        val draw = scope as ContentDrawScope
        draw.drawContent()
        val path = if (kind == 19) (a as Outline.Generic).path else a as Path
        draw.drawPath(path, b as Brush)
        return Unit as R
    }
}
