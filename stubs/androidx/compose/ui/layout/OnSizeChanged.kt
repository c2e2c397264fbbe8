// Stand-in for Jetpack Compose's onSizeChanged modifier: the callback is kept; nothing is laid
// out, so it is not called.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

class OnSizeChangedElement(val onSizeChanged: (IntSize) -> Unit) : Modifier.Element

fun Modifier.onSizeChanged(onSizeChanged: (IntSize) -> Unit): Modifier = this then OnSizeChangedElement(onSizeChanged)
