// Stand-in for Jetpack Compose's IntOffset under its decompiled name x2.k_2, the one IntOffset class
// that Java and Kotlin share: Kotlin files name it IntOffset (a typealias in
// androidx.compose.ui.unit), the decompiled Java builds it (`new x2.k_2(packed)`) and reads the
// packed value `a`. x and y packed in a long (x in the high 32 bits).
package x2

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.IntOffset

@Immutable
class k_2(@JvmField val packedValue: Long) {
    /** The packed value, under the name the decompiled callers read. */
    @JvmField
    val a: Long = packedValue

    val x: Int get() = (packedValue shr 32).toInt()
    val y: Int get() = packedValue.toInt()

    operator fun component1(): Int = x
    operator fun component2(): Int = y
    operator fun plus(other: IntOffset): IntOffset = IntOffset(x + other.x, y + other.y)
    operator fun minus(other: IntOffset): IntOffset = IntOffset(x - other.x, y - other.y)

    override fun equals(other: Any?): Boolean = other is k_2 && other.packedValue == packedValue
    override fun hashCode(): Int = packedValue.hashCode()
    override fun toString() = "($x, $y)"

    companion object {
        @JvmField
        val Zero = k_2(0L)

        /** box-impl under a name the decompiled Java can call: the boxed IntOffset of a packed long. */
        @JvmStatic
        fun box_impl(value: Long): Any = IntOffset(value)

        /** plus on packed offsets: a + b. */
        @JvmStatic
        fun d(a: Long, b: Long): Long =
            (((a shr 32) + (b shr 32)) shl 32) or (((a.toInt() + b.toInt()).toLong()) and 0xffffffffL)
    }
}
