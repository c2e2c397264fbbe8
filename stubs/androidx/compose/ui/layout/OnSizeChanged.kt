// Stand-in for Jetpack Compose's onSizeChanged modifier: the callback is kept on the chain; with no
// layout pass, LayoutNode hands it the node's size (its size modifier's, else its window's) once.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

class OnSizeChangedElement(val onSizeChanged: (IntSize) -> Unit) : Modifier.Element

fun Modifier.onSizeChanged(onSizeChanged: (IntSize) -> Unit): Modifier = this then OnSizeChangedElement(onSizeChanged)
