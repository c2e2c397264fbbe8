// Stand-in for Compose foundation's border draw blocks under the decompiled name k0.n1_2 (kind 18:
// a path ring, kind 19: a generic outline filled): draws the content, then the path with the
// brush.
package k0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class n1_2(private val kind: Int, private val a: Any?, private val b: Any?) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val draw = scope as ContentDrawScope
        draw.drawContent()
        val path = if (kind == 19) (a as Outline.Generic).path else a as Path
        draw.drawPath(path, b as Brush)
    }
}
