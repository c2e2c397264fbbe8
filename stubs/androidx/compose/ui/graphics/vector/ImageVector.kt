// Stand-in for Jetpack Compose's ImageVector, VectorPainter and rememberVectorPainter: the vector
// drawable's resource id, kept for whoever draws it; nothing is drawn by the stand-in itself.
package androidx.compose.ui.graphics.vector

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter

/** A vector image: the drawable resource it was read from (0 when built otherwise). */
class ImageVector(val resId: Int) {
    companion object
}

/** The painter of a vector image. */
class VectorPainter(val image: ImageVector) : Painter()

@Composable
fun rememberVectorPainter(image: ImageVector): VectorPainter = remember(image) { VectorPainter(image) }
