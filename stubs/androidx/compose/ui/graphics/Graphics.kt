// Stand-in for Jetpack Compose's graphics values the drawing code names (Canvas over an
// android.graphics.Canvas, Path over an android.graphics.Path, Brush, StrokeCap, StrokeJoin,
// PathEffect, BlendMode, ImageBitmap): values kept, nothing drawn by the stand-in itself.
package androidx.compose.ui.graphics

import androidx.compose.runtime.Immutable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

/** A Compose canvas: the Android canvas it draws on. */
interface Canvas {
    val androidCanvas: android.graphics.Canvas

    fun save() { androidCanvas.save() }
    fun restore() = androidCanvas.restore()
    fun translate(dx: Float, dy: Float) = androidCanvas.translate(dx, dy)
}

fun Canvas(canvas: android.graphics.Canvas): Canvas = object : Canvas {
    override val androidCanvas = canvas
}

val Canvas.nativeCanvas: android.graphics.Canvas get() = androidCanvas

/** A path: the Android path it builds. */
interface Path {
    val internalPath: android.graphics.Path

    fun moveTo(x: Float, y: Float) = internalPath.moveTo(x, y)
    fun lineTo(x: Float, y: Float) = internalPath.lineTo(x, y)
    fun quadraticTo(x1: Float, y1: Float, x2: Float, y2: Float) = internalPath.quadTo(x1, y1, x2, y2)
    fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) =
        internalPath.cubicTo(x1, y1, x2, y2, x3, y3)
    fun relativeLineTo(dx: Float, dy: Float) = internalPath.rLineTo(dx, dy)
    fun addRect(rect: Rect) = internalPath.addRect(rect.left, rect.top, rect.right, rect.bottom, android.graphics.Path.Direction.CCW)
    fun close() = internalPath.close()
    fun reset() = internalPath.reset()
    val isEmpty: Boolean get() = internalPath.isEmpty

    fun addRoundRect(roundRect: androidx.compose.ui.geometry.RoundRect) {
        val r = roundRect
        val radii = floatArrayOf(
            r.topLeftCornerRadius.x, r.topLeftCornerRadius.y, r.topRightCornerRadius.x, r.topRightCornerRadius.y,
            r.bottomRightCornerRadius.x, r.bottomRightCornerRadius.y, r.bottomLeftCornerRadius.x, r.bottomLeftCornerRadius.y
        )
        internalPath.addRoundRect(r.left, r.top, r.right, r.bottom, radii, android.graphics.Path.Direction.CCW)
    }

    /** Moves every point of the path by the offset. */
    fun translate(offset: androidx.compose.ui.geometry.Offset) = internalPath.offset(offset.x, offset.y)

    fun getBounds(): Rect {
        val bounds = android.graphics.RectF()
        @Suppress("DEPRECATION")
        internalPath.computeBounds(bounds, true)
        return Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    /** Sets this path to path1 combined with path2 by the operation; false when it can't. */
    fun op(path1: Path, path2: Path, operation: PathOperation): Boolean =
        internalPath.op(
            path1.internalPath, path2.internalPath,
            when (operation) {
                PathOperation.Difference -> android.graphics.Path.Op.DIFFERENCE
                PathOperation.Intersect -> android.graphics.Path.Op.INTERSECT
                PathOperation.Union -> android.graphics.Path.Op.UNION
                PathOperation.Xor -> android.graphics.Path.Op.XOR
                else -> android.graphics.Path.Op.REVERSE_DIFFERENCE
            }
        )
}

class AndroidPath(override val internalPath: android.graphics.Path = android.graphics.Path()) : Path

fun Path(): Path = AndroidPath()

fun Path.asAndroidPath(): android.graphics.Path = internalPath

@Immutable
sealed class Brush {
    companion object : p1.n_2() {
        fun verticalGradient(colors: List<Color>, startY: Float = 0f, endY: Float = Float.POSITIVE_INFINITY, tileMode: TileMode = TileMode.Clamp): Brush =
            LinearGradient(colors, null, Offset(0f, startY), Offset(0f, endY), tileMode)

        fun horizontalGradient(colors: List<Color>, startX: Float = 0f, endX: Float = Float.POSITIVE_INFINITY, tileMode: TileMode = TileMode.Clamp): Brush =
            LinearGradient(colors, null, Offset(startX, 0f), Offset(endX, 0f), tileMode)

        fun linearGradient(colors: List<Color>, start: Offset = Offset.Zero, end: Offset = Offset.Infinite, tileMode: TileMode = TileMode.Clamp): Brush =
            LinearGradient(colors, null, start, end, tileMode)

        fun linearGradient(vararg colorStops: Pair<Float, Color>, start: Offset = Offset.Zero, end: Offset = Offset.Infinite, tileMode: TileMode = TileMode.Clamp): Brush =
            LinearGradient(colorStops.map { it.second }, colorStops.map { it.first }, start, end, tileMode)

        fun radialGradient(colors: List<Color>, center: Offset = Offset.Unspecified, radius: Float = Float.POSITIVE_INFINITY, tileMode: TileMode = TileMode.Clamp): Brush =
            RadialGradient(colors, center, radius, tileMode)
    }
}

class SolidColor(val value: Color) : Brush()

class LinearGradient(val colors: List<Color>, val stops: List<Float>?, val start: Offset, val end: Offset, val tileMode: TileMode = TileMode.Clamp) : Brush()

class RadialGradient(val colors: List<Color>, val center: Offset, val radius: Float, val tileMode: TileMode = TileMode.Clamp) : Brush()

enum class TileMode { Clamp, Repeated, Mirror, Decal }

enum class StrokeCap { Butt, Round, Square }

enum class StrokeJoin { Miter, Round, Bevel }

enum class ClipOp { Difference, Intersect }

enum class BlendMode { Clear, Src, Dst, SrcOver, DstOver, SrcIn, DstIn, SrcOut, DstOut, SrcAtop, DstAtop, Xor, Plus, Modulate, Screen, Overlay, Darken, Lighten, Multiply }

/** A dash or corner effect on stroked lines: its intervals and phase. */
class PathEffect internal constructor(val intervals: FloatArray?, val phase: Float) {
    companion object {
        fun dashPathEffect(intervals: FloatArray, phase: Float = 0f): PathEffect = PathEffect(intervals, phase)
        fun cornerPathEffect(radius: Float): PathEffect = PathEffect(null, radius)
    }
}

/** A bitmap the drawing code hands to drawImage. */
interface ImageBitmap {
    val width: Int
    val height: Int
    val config: ImageBitmapConfig get() = ImageBitmapConfig.Argb8888

    fun prepareToDraw() {}
}

class AndroidImageBitmap(val bitmap: android.graphics.Bitmap) : ImageBitmap {
    override val width: Int get() = bitmap.width
    override val height: Int get() = bitmap.height
    override val config: ImageBitmapConfig
        get() = when (bitmap.config) {
            android.graphics.Bitmap.Config.ALPHA_8 -> ImageBitmapConfig.Alpha8
            android.graphics.Bitmap.Config.RGB_565 -> ImageBitmapConfig.Rgb565
            else -> ImageBitmapConfig.Argb8888
        }

    override fun prepareToDraw() = bitmap.prepareToDraw()
}

fun android.graphics.Bitmap.asImageBitmap(): ImageBitmap = AndroidImageBitmap(this)
