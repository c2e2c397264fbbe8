// Stand-in for Jetpack Compose's drawing modifiers (shadow, clip, alpha): kept on the chain.
package androidx.compose.ui.draw

import androidx.compose.foundation.layout.LayoutParamElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

fun Modifier.shadow(
    elevation: Dp,
    shape: Shape = RectangleShape,
    clip: Boolean = elevation > Dp(0f),
    ambientColor: Color = Color.Black,
    spotColor: Color = Color.Black
): Modifier = this then LayoutParamElement("shadow", elevation)

fun Modifier.clip(shape: Shape): Modifier = this then LayoutParamElement("clip", shape)

fun Modifier.alpha(alpha: Float): Modifier = this then LayoutParamElement("alpha", alpha)
