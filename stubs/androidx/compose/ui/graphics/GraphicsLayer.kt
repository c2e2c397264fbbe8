// Stand-in for Jetpack Compose's graphicsLayer modifier: its block is kept on the chain, not run.
package androidx.compose.ui.graphics

import androidx.compose.foundation.layout.LayoutParamElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density

interface GraphicsLayerScope : Density {
    var scaleX: Float
    var scaleY: Float
    var alpha: Float
    var translationX: Float
    var translationY: Float
    var rotationX: Float
    var rotationY: Float
    var rotationZ: Float
    var shape: Shape
    var clip: Boolean
}

fun Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): Modifier =
    this then LayoutParamElement("graphicsLayer", block)

fun Modifier.graphicsLayer(
    scaleX: Float = 1f,
    scaleY: Float = 1f,
    alpha: Float = 1f,
    translationX: Float = 0f,
    translationY: Float = 0f,
    rotationZ: Float = 0f
): Modifier = this then LayoutParamElement("graphicsLayer", listOf(scaleX, scaleY, alpha, translationX, translationY, rotationZ))
