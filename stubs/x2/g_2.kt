// Stand-in for Jetpack Compose's DpOffset under its decompiled name x2.g_2 (Kotlin: DpOffset, a
// typealias in androidx.compose.ui.unit): the decompiled Java builds it (`new x2.g_2(packed)`) and
// reads the packed value `a` (x and y in dp as floats, x in the high 32 bits).
package x2

import androidx.compose.runtime.Immutable

@Immutable
class g_2(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is g_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()
}
