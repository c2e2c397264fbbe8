// Stand-in for Jetpack Compose's IntRect under its decompiled name x2.l_2 (Kotlin: IntRect, a
// typealias in androidx.compose.ui.unit): the bounds in whole pixels; the decompiled Java reads the
// top-left corner as a packed IntOffset (`c()`).
package x2

import androidx.compose.runtime.Immutable

@Immutable
data class l_2(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    /** topLeft as a packed IntOffset (x in the high 32 bits). */
    fun c(): Long = (left.toLong() shl 32) or (top.toLong() and 0xffffffffL)
}
