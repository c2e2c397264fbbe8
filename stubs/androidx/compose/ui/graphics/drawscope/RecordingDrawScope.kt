// Part of the Compose stand-in (drawing, the timeline's thumbnails): a DrawScope that runs a
// node's draw blocks (drawBehind, Canvas, drawWithContent, drawWithCache) when the tree is printed
// and records what they drew, so the printed tree tells it (LayoutNode.dump: `images=N`, the
// bitmaps and images drawn; `rects=N`, the rectangles drawn on the Android canvas). Its canvas is
// an Android canvas that draws into nothing; the blocks'
// transforms and clips go to it as they would on a device. No layout pass runs: the size is the
// node's size modifier, else its width / height modifiers, a fill taking the screen's size.
package androidx.compose.ui.graphics.drawscope

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import androidx.compose.foundation.layout.LayoutParamElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawModifierElement
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

class RecordingDrawScope(size: Size, override val density: Float) : ContentDrawScope {
    /** How many bitmaps and images the blocks drew. */
    var images = 0
        private set

    /** How many rectangles they drew on the Android canvas (an audio clip's waveform bars). */
    var rects = 0
        private set

    private val recording = object : android.graphics.Canvas() {
        override fun drawBitmap(bitmap: Bitmap, src: Rect?, dst: RectF, paint: Paint?) { images++ }
        override fun drawBitmap(bitmap: Bitmap, src: Rect?, dst: Rect, paint: Paint?) { images++ }
        override fun drawBitmap(bitmap: Bitmap, left: Float, top: Float, paint: Paint?) { images++ }
        override fun drawBitmap(bitmap: Bitmap, matrix: Matrix, paint: Paint?) { images++ }
        override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) { rects++ }
    }

    override val fontScale: Float = 1f
    override val layoutDirection: LayoutDirection = LayoutDirection.Ltr

    override val drawContext: DrawContext = object : DrawContext {
        override var size: Size = size
        override val canvas: Canvas = Canvas(recording)
        override val transform: DrawTransform = object : DrawTransform {
            override val size: Size get() = this@RecordingDrawScope.size
            override fun translate(left: Float, top: Float) = recording.translate(left, top)
            override fun rotate(degrees: Float, pivot: Offset) = recording.rotate(degrees, pivot.x, pivot.y)
            override fun scale(scaleX: Float, scaleY: Float, pivot: Offset) = recording.scale(scaleX, scaleY, pivot.x, pivot.y)
            override fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: ClipOp) {
                recording.clipRect(left, top, right, bottom)
            }
            override fun clipPath(path: Path, clipOp: ClipOp) {
                recording.clipPath(path.internalPath)
            }
        }
    }

    override fun drawContent() {}
    override fun drawLine(color: Color, start: Offset, end: Offset, strokeWidth: Float, cap: StrokeCap, pathEffect: PathEffect?, alpha: Float, colorFilter: ColorFilter?, blendMode: BlendMode) {}
    override fun drawLine(brush: Brush, start: Offset, end: Offset, strokeWidth: Float, cap: StrokeCap, pathEffect: PathEffect?, alpha: Float, colorFilter: ColorFilter?, blendMode: BlendMode) {}
    override fun drawRect(color: Color, topLeft: Offset, size: Size, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) {}
    override fun drawRect(brush: Brush, topLeft: Offset, size: Size, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) {}
    override fun drawRoundRect(color: Color, topLeft: Offset, size: Size, cornerRadius: CornerRadius, style: DrawStyle, alpha: Float, colorFilter: ColorFilter?, blendMode: BlendMode) {}
    override fun drawRoundRect(brush: Brush, topLeft: Offset, size: Size, cornerRadius: CornerRadius, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) {}
    override fun drawCircle(color: Color, radius: Float, center: Offset, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) {}
    override fun drawCircle(brush: Brush, radius: Float, center: Offset, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) {}
    override fun drawOval(color: Color, topLeft: Offset, size: Size, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) {}
    override fun drawArc(color: Color, startAngle: Float, sweepAngle: Float, useCenter: Boolean, topLeft: Offset, size: Size, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) {}
    override fun drawPath(path: Path, color: Color, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) {}
    override fun drawPath(path: Path, brush: Brush, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) {}
    override fun drawImage(image: ImageBitmap, topLeft: Offset, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) { images++ }

    companion object {
        /**
         * What [modifier]'s draw blocks draw on a node of [bounds] (null: sized from the modifier),
         * as the printed tree's words (" images=N"), or "" when they draw no image; a block that
         * fails on what the host lacks draws what it drew before.
         */
        @Suppress("UNCHECKED_CAST")
        fun describe(modifier: Modifier, bounds: Size?): String {
            val blocks = modifier.foldIn(ArrayList<DrawModifierElement>()) { list, element -> list.also { if (element is DrawModifierElement) it.add(element) } }
            if (blocks.isEmpty()) return ""
            val metrics = android.content.res.Resources.getSystem().displayMetrics
            val scope = RecordingDrawScope(bounds ?: sizeOf(modifier, metrics.density, metrics.widthPixels.toFloat(), metrics.heightPixels.toFloat()), metrics.density)
            for (element in blocks) {
                try {
                    when (element.name) {
                        "drawWithCache" -> {
                            val cache = object : CacheDrawScope {
                                override val size: Size get() = scope.size
                                override val density: Float get() = scope.density
                                override val fontScale: Float get() = 1f
                            }
                            ((element.block as CacheDrawScope.() -> DrawResult)(cache).block as DrawScope.() -> Unit)(scope)
                        }
                        else -> (element.block as DrawScope.() -> Unit)(scope)
                    }
                } catch (e: RuntimeException) {
                    // Drawn as far as the block got.
                }
            }
            return (if (scope.images > 0) " images=${scope.images}" else "") + (if (scope.rects > 0) " rects=${scope.rects}" else "")
        }

        private fun sizeOf(modifier: Modifier, density: Float, screenWidth: Float, screenHeight: Float): Size =
            modifier.foldIn(Size(0f, 0f)) { size, element ->
                if (element !is LayoutParamElement) return@foldIn size
                val px = (element.value as? Dp)?.value?.times(density)
                when (element.name) {
                    "fillMaxWidth" -> Size(screenWidth, size.height)
                    "fillMaxHeight" -> Size(size.width, screenHeight)
                    "fillMaxSize" -> Size(screenWidth, screenHeight)
                    "width" -> if (px != null) Size(px, size.height) else size
                    "height", "requiredHeight" -> if (px != null) Size(size.width, px) else size
                    else -> size
                }
            }
    }
}
