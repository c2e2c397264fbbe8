// Stand-in for Jetpack Compose's Offset under its decompiled name o1.c_2, the one Offset class that
// Java and Kotlin share: Kotlin files name it Offset (a typealias in androidx.compose.ui.geometry),
// the decompiled Java builds it (`new o1.c_2(packed)`), reads the packed value `a` and calls the
// packed-long helpers under their decompiled letters. Two floats packed in a long as the library
// does (x in the high 32 bits), so packed values passed as long keep their meaning.
package o1

import androidx.compose.runtime.Immutable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.geometry.packFloats
import androidx.compose.ui.geometry.unpackFirst
import androidx.compose.ui.geometry.unpackSecond
import kotlin.math.sqrt

@Immutable
class c_2(@JvmField val packedValue: Long) {
    /** The packed value, under the name the decompiled callers read. */
    @JvmField
    val a: Long = packedValue

    /** The packed value, under a second name decompiled callers read. */
    @JvmField
    val packed: Long = packedValue

    val x: Float get() = unpackFirst(packedValue)
    val y: Float get() = unpackSecond(packedValue)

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

    override fun equals(other: Any?): Boolean = other is c_2 && other.packedValue == packedValue
    override fun hashCode(): Int = packedValue.hashCode()
    override fun toString() = if (isSpecified) "Offset($x, $y)" else "Offset.Unspecified"

    companion object {
        @JvmField
        val Zero = Offset(0f, 0f)
        @JvmField
        val Infinite = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
        @JvmField
        val Unspecified = Offset(Float.NaN, Float.NaN)

        /**
         * copy with its defaults mask on a packed offset: bit 1 keeps x, bit 2 keeps y; the
         * coordinate not kept takes [value].
         */
        @JvmStatic
        fun a(value: Float, mask: Int, packed: Long): Long = packFloats(
            if (mask and 1 != 0) unpackFirst(packed) else value,
            if (mask and 2 != 0) unpackSecond(packed) else value
        )

        /** Whether two packed offsets are equal. */
        @JvmStatic
        fun c(a: Long, b: Long): Boolean = a == b

        /** minus on packed offsets: a - b. */
        @JvmStatic
        fun g(a: Long, b: Long): Long =
            packFloats(unpackFirst(a) - unpackFirst(b), unpackSecond(a) - unpackSecond(b))

        /** plus on packed offsets: a + b. */
        @JvmStatic
        fun h(a: Long, b: Long): Long =
            packFloats(unpackFirst(a) + unpackFirst(b), unpackSecond(a) + unpackSecond(b))

        /** times on a packed offset: the offset scaled by operand. */
        @JvmStatic
        fun i(operand: Float, packed: Long): Long =
            packFloats(unpackFirst(packed) * operand, unpackSecond(packed) * operand)

        /** x, y, plus and minus on packed offsets, under the names ContentCaptureDispatchLambda calls. */
        @JvmStatic
        fun getX(packed: Long): Float = unpackFirst(packed)
        @JvmStatic
        fun getY(packed: Long): Float = unpackSecond(packed)
        @JvmStatic
        fun plus(a: Long, b: Long): Long = h(a, b)
        @JvmStatic
        fun minus(a: Long, b: Long): Long = g(a, b)
    }
}
