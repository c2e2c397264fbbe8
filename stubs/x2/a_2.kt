// Stand-in for Jetpack Compose's Constraints under its decompiled name x2.a_2, the one Constraints
// class that Java and Kotlin share: Kotlin files name it Constraints (a typealias in
// androidx.compose.ui.unit, which also holds the packing), the decompiled Java builds it
// (`new x2.a_2(packed)`), reads the packed value (`a`, `packed`) and reads the bounds of a packed
// value with the statics (h / maxWidth, g / maxHeight).
package x2

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Constraints

@Immutable
class a_2(@JvmField val value: Long) {
    /** The packed value, under the names the decompiled callers read. */
    @JvmField
    val a: Long = value
    @JvmField
    val packed: Long = value

    val minWidth: Int get() = field(value, 48)
    val maxWidth: Int get() = maxField(value, 32)
    val minHeight: Int get() = field(value, 16)
    val maxHeight: Int get() = maxField(value, 0)

    val hasBoundedWidth: Boolean get() = maxWidth != Infinity
    val hasBoundedHeight: Boolean get() = maxHeight != Infinity
    val hasFixedWidth: Boolean get() = maxWidth == minWidth
    val hasFixedHeight: Boolean get() = maxHeight == minHeight
    val isZero: Boolean get() = maxWidth == 0 || maxHeight == 0

    fun copy(
        minWidth: Int = this.minWidth,
        maxWidth: Int = this.maxWidth,
        minHeight: Int = this.minHeight,
        maxHeight: Int = this.maxHeight
    ): Constraints = Constraints(minWidth, maxWidth, minHeight, maxHeight)

    override fun equals(other: Any?): Boolean = other is a_2 && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String =
        "Constraints(minWidth = $minWidth, maxWidth = $maxWidth, minHeight = $minHeight, maxHeight = $maxHeight)"

    companion object {
        const val Infinity = Int.MAX_VALUE

        private fun field(value: Long, shift: Int): Int = ((value ushr shift) and 0xffffL).toInt()
        private fun maxField(value: Long, shift: Int): Int = field(value, shift).let { if (it == 0xffff) Infinity else it }

        fun fixed(width: Int, height: Int): Constraints = Constraints(width, width, height, height)
        fun fixedWidth(width: Int): Constraints = Constraints(width, width, 0, Infinity)
        fun fixedHeight(height: Int): Constraints = Constraints(0, Infinity, height, height)

        /** maxWidth of a packed value. */
        @JvmStatic
        fun maxWidth(packed: Long): Int = maxField(packed, 32)

        /** maxHeight of a packed value. */
        @JvmStatic
        fun maxHeight(packed: Long): Int = maxField(packed, 0)

        /** maxWidth of a packed value (decompiled name). */
        @JvmStatic
        fun h(packed: Long): Int = maxWidth(packed)

        /** maxHeight of a packed value (decompiled name). */
        @JvmStatic
        fun g(packed: Long): Int = maxHeight(packed)
    }
}
