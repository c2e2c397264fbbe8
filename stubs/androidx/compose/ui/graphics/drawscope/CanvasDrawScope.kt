// Stand-in for Jetpack Compose's CanvasDrawScope (a DrawScope over a given canvas, which the
// border node draws its stroke mask with). Like the rest of the stand-in it runs no drawing pass
// yet: draw(...) keeps nothing and draws nothing.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class CanvasDrawScope {
    /** The canvas's layout direction (no pass sets one: left to right). */
    val layoutDirection: LayoutDirection = LayoutDirection.Ltr

    /** The packed size drawn into, under the decompiled callers' name (no pass sets one: zero). */
    fun getSize_NH_jbRc(): Long = 0L

    fun draw(density: Density, layoutDirection: LayoutDirection, canvas: Canvas, size: Size, block: DrawScope.() -> Unit) {
    }
}
