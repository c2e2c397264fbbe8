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

/** A draw block kept on the chain (no drawing pass runs yet). */
class DrawModifierElement(val name: String, val block: Any) : Modifier.Element

fun Modifier.drawBehind(onDraw: androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit): Modifier =
    this then DrawModifierElement("drawBehind", onDraw)

fun Modifier.drawWithContent(onDraw: androidx.compose.ui.graphics.drawscope.ContentDrawScope.() -> Unit): Modifier =
    this then DrawModifierElement("drawWithContent", onDraw)

/** The scope of drawWithCache: its draw size and the draw block it ends with. */
interface CacheDrawScope : androidx.compose.ui.unit.Density {
    val size: androidx.compose.ui.geometry.Size
    val layoutDirection: androidx.compose.ui.unit.LayoutDirection get() = androidx.compose.ui.unit.LayoutDirection.Ltr
    fun onDrawBehind(block: androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit): DrawResult = DrawResult(block)
    fun onDrawWithContent(block: androidx.compose.ui.graphics.drawscope.ContentDrawScope.() -> Unit): DrawResult = DrawResult(block)
}

class DrawResult(val block: Any)

fun Modifier.drawWithCache(onBuildDrawCache: CacheDrawScope.() -> DrawResult): Modifier =
    this then DrawModifierElement("drawWithCache", onBuildDrawCache)
