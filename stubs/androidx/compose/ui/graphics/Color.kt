// Stand-in for Jetpack Compose's Color: an sRGB colour packed as the library does (ARGB in the
// high 32 bits), so packed values written in decompiled code keep their meaning.
package androidx.compose.ui.graphics

import androidx.compose.runtime.Immutable

@Immutable
@JvmInline
value class Color(val value: ULong) {
    val alpha: Float get() = ((value shr 56).toInt() and 0xff) / 255f
    val red: Float get() = ((value shr 48).toInt() and 0xff) / 255f
    val green: Float get() = ((value shr 40).toInt() and 0xff) / 255f
    val blue: Float get() = ((value shr 32).toInt() and 0xff) / 255f

    fun copy(alpha: Float = this.alpha, red: Float = this.red, green: Float = this.green, blue: Float = this.blue): Color =
        Color(red, green, blue, alpha)

    override fun toString() = "Color(${toArgb().toUInt().toString(16)})"

    /** The packed value, under the name the decompiled Java calls it by (unbox-impl in the library's bytecode). */
    @OptIn(ExperimentalStdlibApi::class)
    @JvmExposeBoxed("unbox_impl")
    fun packedValue(): Long = value.toLong()

    companion object {
        val Black = Color(0xFF000000)
        val DarkGray = Color(0xFF444444)
        val Gray = Color(0xFF888888)
        val LightGray = Color(0xFFCCCCCC)
        val White = Color(0xFFFFFFFF)
        val Red = Color(0xFFFF0000)
        val Green = Color(0xFF00FF00)
        val Blue = Color(0xFF0000FF)
        val Yellow = Color(0xFFFFFF00)
        val Cyan = Color(0xFF00FFFF)
        val Magenta = Color(0xFFFF00FF)
        val Transparent = Color(0x00000000)
        val Unspecified = Color(0x10UL)

        // The class's own static steps under the names the decompiled Java calls them by
        // (box-impl, getRed-impl... in the library's bytecode), a colour passed as its packed long.
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun <T> box_impl(value: Long): T = Color(value.toULong()) as T

        /** Transparent's packed value for the Java callers (the property's field is private to Java). */
        @JvmStatic @JvmName("Transparent") fun transparentPacked(): Long = Transparent.value.toLong()
        /** Black's packed value for the Java callers (the text style updaters' default colour). */
        @JvmStatic @JvmName("Black") fun blackPacked(): Long = Black.value.toLong()
        @JvmStatic fun getRed_impl(value: Long): Float = Color(value.toULong()).red
        @JvmStatic fun getGreen_impl(value: Long): Float = Color(value.toULong()).green
        @JvmStatic fun getBlue_impl(value: Long): Float = Color(value.toULong()).blue
        @JvmStatic fun getAlpha_impl(value: Long): Float = Color(value.toULong()).alpha
        @JvmStatic fun hashCode_impl(value: Long): Int = value.hashCode()
        @JvmStatic fun toString_impl(value: Long): String = Color(value.toULong()).toString()

        /**
         * copy-wmQWz5c$default on a packed colour: a set mask bit (1 alpha, 2 red, 4 green,
         * 8 blue) keeps that channel, a clear one takes the argument.
         */
        @JvmStatic fun `copy_wmQWz5c$default`(value: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int, marker: Any?): Long {
            val color = Color(value.toULong())
            return color.copy(
                if (mask and 1 != 0) color.alpha else alpha,
                if (mask and 2 != 0) color.red else red,
                if (mask and 4 != 0) color.green else green,
                if (mask and 8 != 0) color.blue else blue,
            ).value.toLong()
        }

        /** The same copy on a Color (the decompiled Kotlin hands it `Color.White`). */
        @JvmStatic fun `copy_wmQWz5c$default`(color: Color, alpha: Float, red: Float, green: Float, blue: Float, mask: Int, marker: Any?): Long =
            `copy_wmQWz5c$default`(color.value.toLong(), alpha, red, green, blue, mask, marker)
    }
}

fun Color(color: Int): Color = Color((color.toULong() and 0xffffffffUL) shl 32)
fun Color(color: Long): Color = Color((color.toULong() and 0xffffffffUL) shl 32)

fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f): Color {
    fun c(f: Float) = (f.coerceIn(0f, 1f) * 255f + 0.5f).toInt()
    return Color((c(alpha) shl 24) or (c(red) shl 16) or (c(green) shl 8) or c(blue))
}

fun Color(red: Int, green: Int, blue: Int, alpha: Int = 0xFF): Color =
    Color(((alpha and 0xff) shl 24) or ((red and 0xff) shl 16) or ((green and 0xff) shl 8) or (blue and 0xff))

@JvmName("toArgb_8_81llA")
fun Color.toArgb(): Int = (value shr 32).toInt()

val Color.isSpecified: Boolean get() = value != Color.Unspecified.value
val Color.isUnspecified: Boolean get() = value == Color.Unspecified.value
