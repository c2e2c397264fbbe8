// Stand-ins for Compose graphics internals under the decompiled names p1.* that the library's
// own lambdas (R8 merged into the selection package's lambda classes) use: p0_2 a shape's outline
// step (a = createOutline(packed size, layout direction, density)), l0_2 an outline (and, static,
// d = TransformOrigin(pivotX, pivotY) packed as the library packs it), g0_2.a drawOutline(scope,
// outline, colour), n0_2 a GraphicsLayerScope's fields (O the packed size, h scaleX, i scaleY,
// m transformOrigin). Nothing is drawn or laid out from them on the host.
package p1

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

fun interface p0_2 {
    fun a(size: Long, layoutDirection: LayoutDirection, density: Density): l0_2
}

open class l0_2 {
    companion object {
        /** RectangleShape, as the decompiled Java reads it (TimelineTrack, PlayerControls: `p1.l0_2.a`). */
        @JvmField
        val a: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape

        @JvmStatic
        fun d(pivotX: Float, pivotY: Float): Long =
            (pivotX.toRawBits().toLong() shl 32) or (pivotY.toRawBits().toLong() and 0xffffffffL)
    }
}

object g0_2 {
    @JvmStatic
    fun a(scope: DrawScope, outline: l0_2, color: Long) {
    }
}

open class n0_2 {
    @JvmField var O: Long = 0L
    @JvmField var scaleX: Float = 1f
    @JvmField var scaleY: Float = 1f
    @JvmField var transformOrigin: Long = 0L

    fun h(scaleX: Float) {
        this.scaleX = scaleX
    }

    fun i(scaleY: Float) {
        this.scaleY = scaleY
    }

    fun m(transformOrigin: Long) {
        this.transformOrigin = transformOrigin
    }

    /** clip (ValueMapper kinds 22 and 23 turn it off). */
    @JvmField var clip: Boolean = false

    fun c(clip: Boolean) {
        this.clip = clip
    }

    /** alpha (LayerStyleLambda kind 0 sets it from its alpha state). */
    @JvmField var alpha: Float = 1f

    fun g(alpha: Float) {
        this.alpha = alpha
    }
}
