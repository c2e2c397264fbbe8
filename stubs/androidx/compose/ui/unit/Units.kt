// Stand-in for Jetpack Compose's units (Dp, TextUnit, Density): plain values, no layout runs here.
// Dp is a class under its decompiled name (x2.f_2: stubs/x2/f_2.kt), named here by a typealias.
package androidx.compose.ui.unit

import androidx.compose.runtime.Immutable

/** Dp is the class x2.f_2 (stubs/x2/f_2.kt), which the decompiled Java builds and reads. */
typealias Dp = x2.f_2

inline val Int.dp: Dp get() = Dp(this.toFloat())
inline val Float.dp: Dp get() = Dp(this)
inline val Double.dp: Dp get() = Dp(this.toFloat())

/** A text size: the value and whether it is in sp (1) or em (2); 0 is unspecified. */
@Immutable
@JvmInline
value class TextUnit(val packedValue: Long) {
    val value: Float get() = Float.fromBits((packedValue and 0xffffffffL).toInt())
    val type: Int get() = (packedValue ushr 32).toInt()
    val isSp: Boolean get() = type == 1
    val isEm: Boolean get() = type == 2
    val isUnspecified: Boolean get() = type == 0

    companion object {
        val Unspecified = TextUnit(0L)
    }
}

fun TextUnit(value: Float, type: Int): TextUnit =
    TextUnit((type.toLong() shl 32) or (value.toRawBits().toLong() and 0xffffffffL))

val Int.sp: TextUnit get() = TextUnit(this.toFloat(), 1)
val Float.sp: TextUnit get() = TextUnit(this, 1)
val Double.sp: TextUnit get() = TextUnit(this.toFloat(), 1)
val Int.em: TextUnit get() = TextUnit(this.toFloat(), 2)
val Float.em: TextUnit get() = TextUnit(this, 2)
val Double.em: TextUnit get() = TextUnit(this.toFloat(), 2)

interface Density {
    val density: Float
    val fontScale: Float

    fun Dp.toPx(): Float = value * density
    fun Dp.roundToPx(): Int = Math.round(toPx())
    fun Int.toDp(): Dp = Dp(this / density)
    fun Float.toDp(): Dp = Dp(this / density)
    fun TextUnit.toPx(): Float = value * fontScale * density
    fun TextUnit.toDp(): Dp = Dp(value * fontScale)
    /** A TextUnit packed as a long (SheetLambda's r6.d sizes). */
    fun Long.toDp(): Dp = TextUnit(this).toDp()

    /** Dp.toPx and Dp.roundToPx under the names the decompiled callers use (the Dp as its float). */
    fun toPx_0680j_4(dp: Float): Float = dp * density
    fun roundToPx_0680j_4(dp: Float): Int = Math.round(dp * density)
    fun toPx_0680j_4(dp: Dp): Float = dp.value * density
    fun roundToPx_0680j_4(dp: Dp): Int = Math.round(dp.value * density)

    /** Float.toDp under the name the decompiled callers use (the Dp as its float). */
    fun toDp_u2uoSUM_2(px: Float): Float = px / density

    /** TextUnit.toPx under the name the decompiled callers use (the TextUnit packed as a long). */
    fun toPx__R2X_6o(sp: Long): Float = TextUnit(sp).toPx()
}

fun Density(density: Float, fontScale: Float = 1f): Density = object : Density {
    override val density = density
    override val fontScale = fontScale
}

enum class LayoutDirection { Ltr, Rtl }
