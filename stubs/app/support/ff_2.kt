// Stand-in for coil's DecodeUtils.computeDstSize under the decompiled name app.support.ff_2.a (R8
// placed it in this package): the decoded size for a source size, the target size, the scale and
// the maximum bitmap size, packed as width in the high and height in the low 32 bits. An
// unspecified target (anything but coil's Size) keeps the source size; both sides are capped at
// the maximum.
package app.support

import coil3.size.Dimension
import coil3.size.Scale
import coil3.size.Size
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

object ff_2 {
    @JvmStatic
    fun a(srcWidth: Int, srcHeight: Int, target: Any?, scale: Scale, maxSize: f9.g_2): Long {
        var width = srcWidth
        var height = srcHeight
        if (target is Size) {
            val targetWidth = (target.width as? Dimension.Pixels)?.px ?: srcWidth
            val targetHeight = (target.height as? Dimension.Pixels)?.px ?: srcHeight
            val widthRatio = targetWidth.toDouble() / srcWidth
            val heightRatio = targetHeight.toDouble() / srcHeight
            val ratio = if (scale == Scale.FILL) max(widthRatio, heightRatio) else min(widthRatio, heightRatio)
            width = (srcWidth * ratio).roundToInt()
            height = (srcHeight * ratio).roundToInt()
        }
        width = min(max(width, 1), maxSize.width)
        height = min(max(height, 1), maxSize.height)
        return (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
    }
}
