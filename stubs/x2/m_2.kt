// Stand-in for Jetpack Compose's IntSize under its decompiled name x2.m_2, the one IntSize class
// that Java and Kotlin share: Kotlin files name it IntSize (a typealias in androidx.compose.ui.unit),
// the decompiled Java builds it (`new x2.m_2(packed)`), reads the packed value `a` and compares
// packed values with the static `a`. Width and height packed in a long (width in the high 32 bits).
package x2

import androidx.compose.runtime.Immutable

@Immutable
class m_2(@JvmField val packedValue: Long) {
    /** The packed value, under the name the decompiled callers read. */
    @JvmField
    val a: Long = packedValue

    val width: Int get() = (packedValue shr 32).toInt()
    val height: Int get() = packedValue.toInt()

    operator fun component1(): Int = width
    operator fun component2(): Int = height

    override fun equals(other: Any?): Boolean = other is m_2 && other.packedValue == packedValue
    override fun hashCode(): Int = packedValue.hashCode()
    override fun toString() = "${width}x$height"

    companion object {
        @JvmField
        val Zero = m_2(0L)

        /** Whether two packed sizes are equal. */
        @JvmStatic
        fun a(a: Long, b: Long): Boolean = a == b
    }
}
