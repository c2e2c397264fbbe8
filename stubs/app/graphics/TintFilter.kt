// Stand-in for Compose's ColorFilter.tint(color, blendMode) as the first commit calls it
// (app.graphics.TintFilter(blendMode, color), the blend mode as its ordinal: 5 is SrcIn). The
// stand-in's ColorFilter keeps the colour only.
package app.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

fun TintFilter(blendMode: Int, color: Color): ColorFilter = ColorFilter.tint(color)
