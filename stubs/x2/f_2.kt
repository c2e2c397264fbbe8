// Stand-in for Jetpack Compose's Dp under its decompiled name x2.f_2, the one Dp class that Java
// and Kotlin share: Kotlin files name it Dp (a typealias in androidx.compose.ui.unit), the
// decompiled Java builds it (`new x2.f_2(value)`), reads the value `y` and compares values with
// the static `a`.
package x2

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

@Immutable
class f_2(@JvmField val value: Float) : Comparable<Dp> {
    /** The value, under the name the decompiled callers read. */
    @JvmField
    val y: Float = value

    override fun compareTo(other: Dp): Int = value.compareTo(other.value)
    operator fun plus(other: Dp) = Dp(value + other.value)
    operator fun minus(other: Dp) = Dp(value - other.value)
    operator fun times(other: Float) = Dp(value * other)
    operator fun times(other: Int) = Dp(value * other)
    operator fun div(other: Float) = Dp(value / other)
    operator fun div(other: Int) = Dp(value / other)
    operator fun unaryMinus() = Dp(-value)

    override fun equals(other: Any?): Boolean = other is f_2 && a(value, other.value)
    override fun hashCode(): Int = value.hashCode()
    override fun toString() = "$value.dp"

    companion object {
        @JvmField
        val Hairline = Dp(0f)
        @JvmField
        val Unspecified = Dp(Float.NaN)

        /** Whether two Dp values are equal (as the library compares them: Float.compare). */
        @JvmStatic
        fun a(a: Float, b: Float): Boolean = java.lang.Float.compare(a, b) == 0
    }
}
