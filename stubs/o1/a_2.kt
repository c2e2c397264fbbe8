// Stand-in for Jetpack Compose's CornerRadius under its decompiled name o1.a_2, the one class that
// Java and Kotlin share: Kotlin files name it CornerRadius (a typealias in
// androidx.compose.ui.geometry), the decompiled Java builds it (`new o1.a_2(packed)`) and reads the
// packed value `a`. The x and y radii packed in a long as the library does (x in the high 32 bits).
package o1

import androidx.compose.runtime.Immutable
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.unpackFirst
import androidx.compose.ui.geometry.unpackSecond

@Immutable
class a_2(@JvmField val packedValue: Long) {
    /** The packed value, under the name the decompiled callers read. */
    @JvmField
    val a: Long = packedValue

    val x: Float get() = unpackFirst(packedValue)
    val y: Float get() = unpackSecond(packedValue)

    override fun equals(other: Any?): Boolean = other is a_2 && other.packedValue == packedValue
    override fun hashCode(): Int = packedValue.hashCode()
    override fun toString() = "CornerRadius($x, $y)"

    companion object {
        @JvmField
        val Zero = CornerRadius(0f, 0f)
    }
}
