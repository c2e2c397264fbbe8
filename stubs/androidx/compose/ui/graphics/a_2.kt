// Stand-in for Compose UI's graphicsLayer modifier factory under the decompiled name
// androidx.compose.ui.graphics.a_2.a (modifier, layer block): hands on to the stand-in's
// graphicsLayer, which keeps the block on the chain.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, block: Function1<GraphicsLayerScope, Unit>): Modifier = modifier.graphicsLayer(block)
}
