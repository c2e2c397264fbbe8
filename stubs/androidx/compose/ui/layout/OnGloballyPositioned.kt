// Stand-in for Jetpack Compose's onGloballyPositioned modifier: the callback is kept on the chain;
// with no layout pass, LayoutNode hands it the node's place once (posted, as after a layout pass):
// its window position and its size (its size modifier's, else its window's), as LayoutCoordinates.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize

class OnGloballyPositionedElement(val onGloballyPositioned: (LayoutCoordinates) -> Unit) : Modifier.Element

fun Modifier.onGloballyPositioned(onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier =
    this then OnGloballyPositionedElement(onGloballyPositioned)

/** A placed node's coordinates: [box] is where it sits in its window, in px (the root is the window). */
class PlacedCoordinates(private val box: Rect) : LayoutCoordinates {
    override val size: IntSize get() = IntSize(box.width.toInt(), box.height.toInt())
    override val isAttached: Boolean get() = true
    override val parentLayoutCoordinates: LayoutCoordinates? get() = null
    override fun localToRoot(relativeToLocal: Offset): Offset = Offset(box.left + relativeToLocal.x, box.top + relativeToLocal.y)
    override fun localToWindow(relativeToLocal: Offset): Offset = localToRoot(relativeToLocal)
}
