// Stand-in for Jetpack Compose's DrawScope: the receiver of the project's drawing code (drawBehind,
// Canvas, drawWithContent). Its draw calls go to the Android canvas of its DrawContext; the
// stand-in runs no drawing pass yet (draw blocks are kept on the modifier chain).
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

sealed class DrawStyle

object Fill : DrawStyle()

class Stroke(
    val width: Float = 0f,
    val miter: Float = 4f,
    val cap: StrokeCap = StrokeCap.Butt,
    val join: StrokeJoin = StrokeJoin.Miter,
    val pathEffect: PathEffect? = null
) : DrawStyle() {
    companion object {
        const val HairlineWidth = 0f
        val DefaultCap = StrokeCap.Butt
    }
}

interface DrawTransform {
    val size: Size
    fun translate(left: Float = 0f, top: Float = 0f)
    fun rotate(degrees: Float, pivot: Offset)
    fun scale(scaleX: Float, scaleY: Float, pivot: Offset)
    fun clipRect(left: Float = 0f, top: Float = 0f, right: Float = size.width, bottom: Float = size.height, clipOp: ClipOp = ClipOp.Intersect)
    fun clipPath(path: Path, clipOp: ClipOp = ClipOp.Intersect)

    /** clipPath with the clip op as its int (0 Difference, 1 Intersect), as the decompiled Java calls it (ClipPainter). */
    fun clipPath_mtrdD_E(path: Path, clipOp: Int) = clipPath(path, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)
}

interface DrawContext {
    var size: Size
    val canvas: Canvas
    val transform: DrawTransform

    /** The size as its packed long, under the name the decompiled Java calls (getSize-NH-jbRc). */
    fun getSize_NH_jbRc(): Long = size.packedValue
}

interface ContentDrawScope : DrawScope {
    fun drawContent()
}

interface DrawScope : Density {
    val drawContext: DrawContext
    val layoutDirection: LayoutDirection
    val size: Size get() = drawContext.size
    val center: Offset get() = drawContext.size.center

    /** The size as its packed long, under the name the decompiled Java calls (getSize-NH-jbRc). */
    fun getSize_NH_jbRc(): Long = size.packedValue

    fun drawLine(color: Color, start: Offset, end: Offset, strokeWidth: Float = Stroke.HairlineWidth, cap: StrokeCap = Stroke.DefaultCap, pathEffect: PathEffect? = null, alpha: Float = 1f, colorFilter: ColorFilter? = null, blendMode: BlendMode = BlendMode.SrcOver)
    fun drawLine(brush: Brush, start: Offset, end: Offset, strokeWidth: Float = Stroke.HairlineWidth, cap: StrokeCap = Stroke.DefaultCap, pathEffect: PathEffect? = null, alpha: Float = 1f, colorFilter: ColorFilter? = null, blendMode: BlendMode = BlendMode.SrcOver)
    fun drawRect(color: Color, topLeft: Offset = Offset.Zero, size: Size = this.size, alpha: Float = 1f, style: DrawStyle = Fill, colorFilter: ColorFilter? = null, blendMode: BlendMode = BlendMode.SrcOver)
    fun drawRect(brush: Brush, topLeft: Offset = Offset.Zero, size: Size = this.size, alpha: Float = 1f, style: DrawStyle = Fill, colorFilter: ColorFilter? = null, blendMode: BlendMode = BlendMode.SrcOver)
    fun drawRoundRect(color: Color, topLeft: Offset = Offset.Zero, size: Size = this.size, cornerRadius: CornerRadius = CornerRadius.Zero, style: DrawStyle = Fill, alpha: Float = 1f, colorFilter: ColorFilter? = null, blendMode: BlendMode = BlendMode.SrcOver)
    fun drawRoundRect(brush: Brush, topLeft: Offset = Offset.Zero, size: Size = this.size, cornerRadius: CornerRadius = CornerRadius.Zero, alpha: Float = 1f, style: DrawStyle = Fill, colorFilter: ColorFilter? = null, blendMode: BlendMode = BlendMode.SrcOver)
    fun drawCircle(color: Color, radius: Float = size.minDimension / 2f, center: Offset = this.center, alpha: Float = 1f, style: DrawStyle = Fill, colorFilter: ColorFilter? = null, blendMode: BlendMode = BlendMode.SrcOver)
    fun drawCircle(brush: Brush, radius: Float = size.minDimension / 2f, center: Offset = this.center, alpha: Float = 1f, style: DrawStyle = Fill, colorFilter: ColorFilter? = null, blendMode: BlendMode = BlendMode.SrcOver)
    fun drawOval(color: Color, topLeft: Offset = Offset.Zero, size: Size = this.size, alpha: Float = 1f, style: DrawStyle = Fill, colorFilter: ColorFilter? = null, blendMode: BlendMode = BlendMode.SrcOver)
    fun drawArc(color: Color, startAngle: Float, sweepAngle: Float, useCenter: Boolean, topLeft: Offset = Offset.Zero, size: Size = this.size, alpha: Float = 1f, style: DrawStyle = Fill, colorFilter: ColorFilter? = null, blendMode: BlendMode = BlendMode.SrcOver)
    fun drawPath(path: Path, color: Color, alpha: Float = 1f, style: DrawStyle = Fill, colorFilter: ColorFilter? = null, blendMode: BlendMode = BlendMode.SrcOver)
    fun drawPath(path: Path, brush: Brush, alpha: Float = 1f, style: DrawStyle = Fill, colorFilter: ColorFilter? = null, blendMode: BlendMode = BlendMode.SrcOver)
    fun drawImage(image: ImageBitmap, topLeft: Offset = Offset.Zero, alpha: Float = 1f, style: DrawStyle = Fill, colorFilter: ColorFilter? = null, blendMode: BlendMode = BlendMode.SrcOver)

    companion object {
        /**
         * drawCircle with its defaults mask, as the decompiled callers call it: the centre packed,
         * the blend mode as its library value; mask bits 3 to 6 take the defaults of alpha, style,
         * colour filter and blend mode.
         */
        @JvmStatic
        fun `drawCircle_VaOC9Bg$default`(
            scope: DrawScope, color: Color, radius: Float, center: Long, alpha: Float, style: DrawStyle?,
            colorFilter: ColorFilter?, blendMode: Int, mask: Int, marker: Any?
        ) {
            scope.drawCircle(
                color, radius, Offset(center),
                if (mask and 8 != 0) 1f else alpha,
                if (mask and 16 != 0 || style == null) Fill else style,
                if (mask and 32 != 0) null else colorFilter,
                if (mask and 64 != 0) BlendMode.SrcOver else BlendMode.entries.getOrElse(blendMode) { BlendMode.SrcOver }
            )
        }
    }
}

inline fun DrawScope.withTransform(transformBlock: DrawTransform.() -> Unit, drawBlock: DrawScope.() -> Unit) {
    drawContext.canvas.save()
    try {
        drawContext.transform.transformBlock()
        drawBlock()
    } finally {
        drawContext.canvas.restore()
    }
}

inline fun DrawScope.translate(left: Float = 0f, top: Float = 0f, block: DrawScope.() -> Unit) =
    withTransform({ translate(left, top) }, block)

inline fun DrawScope.rotate(degrees: Float, pivot: Offset = center, block: DrawScope.() -> Unit) =
    withTransform({ rotate(degrees, pivot) }, block)

inline fun DrawScope.scale(scaleX: Float, scaleY: Float, pivot: Offset = center, block: DrawScope.() -> Unit) =
    withTransform({ scale(scaleX, scaleY, pivot) }, block)

inline fun DrawScope.scale(scale: Float, pivot: Offset = center, block: DrawScope.() -> Unit) =
    withTransform({ scale(scale, scale, pivot) }, block)

inline fun DrawScope.clipRect(left: Float = 0f, top: Float = 0f, right: Float = size.width, bottom: Float = size.height, clipOp: ClipOp = ClipOp.Intersect, block: DrawScope.() -> Unit) =
    withTransform({ clipRect(left, top, right, bottom, clipOp) }, block)

inline fun DrawScope.clipPath(path: Path, clipOp: ClipOp = ClipOp.Intersect, block: DrawScope.() -> Unit) =
    withTransform({ clipPath(path, clipOp) }, block)

inline fun DrawScope.inset(left: Float, top: Float, right: Float, bottom: Float, block: DrawScope.() -> Unit) =
    withTransform({ translate(left, top) }, block)

inline fun DrawScope.drawIntoCanvas(block: (Canvas) -> Unit) = block(drawContext.canvas)
