// Stand-in for Jetpack Compose's wrapContentWidth modifier: recorded as the horizontal
// alignment it asks for; nothing is measured.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

fun Modifier.wrapContentWidth(align: Alignment.Horizontal = Alignment.CenterHorizontally, unbounded: Boolean = false): Modifier =
    this then HorizontalAlignElement(align)
