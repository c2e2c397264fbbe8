// Stand-in for Jetpack Compose's Size under its decompiled name o1.f_2, the one Size class that
// Java and Kotlin share: Kotlin files name it Size (a typealias in androidx.compose.ui.geometry),
// the decompiled Java builds it (`new o1.f_2(packed)`) and reads the packed value `a`. Width and
// height packed in a long as the library does (width in the high 32 bits).
package o1

import androidx.compose.runtime.Immutable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.unpackFirst
import androidx.compose.ui.geometry.unpackSecond
import kotlin.math.max
import kotlin.math.min

@Immutable
class f_2(@JvmField val packedValue: Long) {
    /** The packed value, under the name the decompiled callers read. */
    @JvmField
    val a: Long = packedValue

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

    override fun equals(other: Any?): Boolean = other is f_2 && other.packedValue == packedValue
    override fun hashCode(): Int = packedValue.hashCode()
    override fun toString() = "Size($width, $height)"

    companion object {
        @JvmField
        val Zero = Size(0f, 0f)
        @JvmField
        val Unspecified = Size(Float.NaN, Float.NaN)

        /** isEmpty on a packed size: a side of zero or less. */
        @JvmStatic
        fun e(packed: Long): Boolean = unpackFirst(packed) <= 0f || unpackSecond(packed) <= 0f

        /** width and height of a packed size. */
        @JvmStatic
        fun getWidth(packed: Long): Float = unpackFirst(packed)
        @JvmStatic
        fun getHeight(packed: Long): Float = unpackSecond(packed)
    }
}
