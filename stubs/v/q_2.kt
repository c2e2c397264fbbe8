// Stand-in for Compose foundation's BorderModifierNode under the decompiled name v.q_2, with the
// fields its draw-cache block reads: O the border cache (v.n_2), P the width, Q the brush (a solid
// color), R the shape.
package v

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp

class q_2(
    @JvmField var P: Dp,
    @JvmField var Q: SolidColor,
    @JvmField var R: Shape,
) {
    @JvmField var O: n_2? = null
}

/** BorderCache: a the mask bitmap, b its canvas, c the draw scope over it, d the reused path. */
class n_2 {
    @JvmField var a: androidx.compose.ui.graphics.ImageBitmap? = null
    @JvmField var b: androidx.compose.ui.graphics.Canvas? = null
    @JvmField var c: androidx.compose.ui.graphics.drawscope.CanvasDrawScope? = null
    @JvmField var d: androidx.compose.ui.graphics.Path? = null
}
