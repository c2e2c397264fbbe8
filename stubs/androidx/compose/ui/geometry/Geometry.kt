// Stand-in for Jetpack Compose's geometry (Offset, Size, CornerRadius, Rect): two floats packed in
// a long as the library does (first in the high 32 bits), so packed values the decompiled Java
// passes as long keep their meaning.
package androidx.compose.ui.geometry

import androidx.compose.runtime.Immutable
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

internal fun packFloats(a: Float, b: Float): Long =
    (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xffffffffL)

internal fun unpackFirst(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
internal fun unpackSecond(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())

@Immutable
@JvmInline
value class Offset(val packedValue: Long) {
    val x: Float get() = unpackFirst(packedValue)
    val y: Float get() = unpackSecond(packedValue)

    /** The packed value, under the name the decompiled callers read (o1.c_2.a). */
    val a: Long get() = packedValue

    operator fun component1(): Float = x
    operator fun component2(): Float = y

    fun copy(x: Float = this.x, y: Float = this.y): Offset = Offset(x, y)
    fun getDistance(): Float = sqrt(x * x + y * y)
    fun getDistanceSquared(): Float = x * x + y * y
    fun isValid(): Boolean = !x.isNaN() && !y.isNaN()

    operator fun unaryMinus(): Offset = Offset(-x, -y)
    operator fun minus(other: Offset): Offset = Offset(x - other.x, y - other.y)
    operator fun plus(other: Offset): Offset = Offset(x + other.x, y + other.y)
    operator fun times(operand: Float): Offset = Offset(x * operand, y * operand)
    operator fun div(operand: Float): Offset = Offset(x / operand, y / operand)

    override fun toString() = if (isSpecified) "Offset($x, $y)" else "Offset.Unspecified"

    companion object {
        val Zero = Offset(0f, 0f)
        val Infinite = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
        val Unspecified = Offset(Float.NaN, Float.NaN)

        /** Whether two packed offsets are equal (decompiled name o1.c_2.c). */
        @JvmStatic
        fun c(a: Long, b: Long): Boolean = a == b
    }
}

fun Offset(x: Float, y: Float): Offset = Offset(packFloats(x, y))

val Offset.isSpecified: Boolean get() = !x.isNaN() || !y.isNaN()
val Offset.isUnspecified: Boolean get() = x.isNaN() && y.isNaN()

@Immutable
@JvmInline
value class Size(val packedValue: Long) {
    val width: Float get() = unpackFirst(packedValue)
    val height: Float get() = unpackSecond(packedValue)
    val minDimension: Float get() = min(width, height)
    val maxDimension: Float get() = max(width, height)

    operator fun component1(): Float = width
    operator fun component2(): Float = height

    fun copy(width: Float = this.width, height: Float = this.height): Size = Size(width, height)
    fun isEmpty(): Boolean = width <= 0f || height <= 0f

    operator fun times(operand: Float): Size = Size(width * operand, height * operand)
    operator fun div(operand: Float): Size = Size(width / operand, height / operand)

    override fun toString() = "Size($width, $height)"

    companion object {
        val Zero = Size(0f, 0f)
        val Unspecified = Size(Float.NaN, Float.NaN)
    }
}

fun Size(width: Float, height: Float): Size = Size(packFloats(width, height))

val Size.center: Offset get() = Offset(width / 2f, height / 2f)
fun Size.toRect(): Rect = Rect(0f, 0f, width, height)

@Immutable
@JvmInline
value class CornerRadius(val packedValue: Long) {
    val x: Float get() = unpackFirst(packedValue)
    val y: Float get() = unpackSecond(packedValue)

    companion object {
        val Zero = CornerRadius(0f, 0f)
    }
}

fun CornerRadius(x: Float, y: Float = x): CornerRadius = CornerRadius(packFloats(x, y))

@Immutable
data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    constructor(offset: Offset, size: Size) : this(offset.x, offset.y, offset.x + size.width, offset.y + size.height)

    val width: Float get() = right - left
    val height: Float get() = bottom - top
    val size: Size get() = Size(width, height)
    val topLeft: Offset get() = Offset(left, top)
    val topRight: Offset get() = Offset(right, top)
    val bottomLeft: Offset get() = Offset(left, bottom)
    val bottomRight: Offset get() = Offset(right, bottom)
    val center: Offset get() = Offset(left + width / 2f, top + height / 2f)

    fun contains(offset: Offset): Boolean =
        offset.x >= left && offset.x < right && offset.y >= top && offset.y < bottom

    fun translate(offset: Offset): Rect = Rect(left + offset.x, top + offset.y, right + offset.x, bottom + offset.y)
    fun inflate(delta: Float): Rect = Rect(left - delta, top - delta, right + delta, bottom + delta)

    companion object {
        val Zero = Rect(0f, 0f, 0f, 0f)
    }
}
