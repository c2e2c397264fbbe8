// Stand-in for Jetpack Compose's DpSize under its decompiled name x2.i_2 (Kotlin: DpSize, a
// typealias in androidx.compose.ui.unit): the decompiled Java reads the packed value `a` (width and
// height in dp as floats, width in the high 32 bits) and its sides with the statics b (width) and
// a (height).
package x2

import androidx.compose.runtime.Immutable

@Immutable
class i_2(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is i_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()

    companion object {
        /** The height of a packed DpSize, in dp. */
        @JvmStatic
        fun a(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())

        /** The width of a packed DpSize, in dp. */
        @JvmStatic
        fun b(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
    }
}
