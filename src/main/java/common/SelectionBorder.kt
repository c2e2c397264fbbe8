package common

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The outline of a selected swatch (ColorSwatchItem): a [color] border while [selected], nothing
 * otherwise.
 */
fun Modifier.selectionBorder(selected: Boolean, color: Color): Modifier =
    if (selected) border(2.dp, color, RoundedCornerShape(8.dp)) else this
