// Stand-in for Jetpack Compose's geometry (Offset, Size, CornerRadius, Rect): two floats packed in
// a long as the library does (first in the high 32 bits), so packed values the decompiled Java
// passes as long keep their meaning. Offset, Size and CornerRadius are classes under their
// decompiled names (o1.c_2, o1.f_2, o1.a_2, o1.d_2 for Rect: stubs/o1), named here by typealiases.
package androidx.compose.ui.geometry


internal fun packFloats(a: Float, b: Float): Long =
    (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xffffffffL)

internal fun unpackFirst(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
internal fun unpackSecond(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())

/** Offset is the class o1.c_2 (stubs/o1/c_2.kt), which the decompiled Java builds and reads. */
typealias Offset = o1.c_2

fun Offset(x: Float, y: Float): Offset = Offset(packFloats(x, y))

val Offset.isSpecified: Boolean get() = !x.isNaN() || !y.isNaN()
val Offset.isUnspecified: Boolean get() = x.isNaN() && y.isNaN()

/** Size is the class o1.f_2 (stubs/o1/f_2.kt), which the decompiled Java builds and reads. */
typealias Size = o1.f_2

fun Size(width: Float, height: Float): Size = Size(packFloats(width, height))

val Size.center: Offset get() = Offset(width / 2f, height / 2f)
fun Size.toRect(): Rect = Rect(0f, 0f, width, height)

/** CornerRadius is the class o1.a_2 (stubs/o1/a_2.kt), which the decompiled Java builds and reads. */
typealias CornerRadius = o1.a_2

fun CornerRadius(x: Float, y: Float = x): CornerRadius = CornerRadius(packFloats(x, y))

/** Rect is the class o1.d_2 (stubs/o1/d_2.kt), which the decompiled Java builds and reads. */
typealias Rect = o1.d_2
