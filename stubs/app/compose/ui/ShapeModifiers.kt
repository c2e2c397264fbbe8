// Stand-in for Compose ui's Modifier.clip(shape) under the name the curve list calls it
// (app.compose.ui.ShapeModifiers.clip): hands on to the stand-in's clip.
package app.compose.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object ShapeModifiers {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
