// Stand-in for Compose foundation's border draw block with no border (kind 11) under the
// decompiled name t.l1_2: draws the content only.
package t

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class l1_2(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        (scope as ContentDrawScope).drawContent()
    }
}
