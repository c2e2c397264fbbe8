// Stand-in for Jetpack Compose's Outline (Rectangle, Rounded, Generic), PathOperation and
// ImageBitmapConfig, with an ImageBitmap over an Android bitmap of the given config.
package androidx.compose.ui.graphics

import androidx.compose.runtime.Immutable
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.boundingRect

@Immutable
sealed class Outline {
    abstract val bounds: Rect

    class Rectangle(val rect: Rect) : Outline() {
        override val bounds: Rect get() = rect
    }

    class Rounded(val roundRect: RoundRect) : Outline() {
        override val bounds: Rect get() = roundRect.boundingRect
    }

    class Generic(val path: Path) : Outline() {
        override val bounds: Rect get() = path.getBounds()
    }
}

@Immutable
@JvmInline
value class PathOperation(val value: Int) {
    companion object {
        val Difference = PathOperation(0)
        val Intersect = PathOperation(1)
        val Union = PathOperation(2)
        val Xor = PathOperation(3)
        val ReverseDifference = PathOperation(4)
    }
}

@Immutable
@JvmInline
value class ImageBitmapConfig(val value: Int) {
    companion object {
        val Argb8888 = ImageBitmapConfig(0)
        val Alpha8 = ImageBitmapConfig(1)
        val Rgb565 = ImageBitmapConfig(2)
        val F16 = ImageBitmapConfig(3)
        val Gpu = ImageBitmapConfig(4)
    }
}

fun ImageBitmap(width: Int, height: Int, config: ImageBitmapConfig = ImageBitmapConfig.Argb8888): ImageBitmap =
    AndroidImageBitmap(
        android.graphics.Bitmap.createBitmap(
            width, height,
            when (config) {
                ImageBitmapConfig.Alpha8 -> android.graphics.Bitmap.Config.ALPHA_8
                ImageBitmapConfig.Rgb565 -> android.graphics.Bitmap.Config.RGB_565
                else -> android.graphics.Bitmap.Config.ARGB_8888
            }
        )
    )

/** A Compose canvas drawing into the bitmap. */
fun Canvas(image: ImageBitmap): Canvas = Canvas(android.graphics.Canvas((image as AndroidImageBitmap).bitmap))
