// Stand-in for Jetpack Compose's IntRect under its decompiled name x2.l_2 (Kotlin: IntRect, a
// typealias in androidx.compose.ui.unit): the bounds in whole pixels; the decompiled Java reads the
// bounds as the fields a, b, c, d and the top-left corner as a packed IntOffset (`c()`).
package x2

import androidx.compose.runtime.Immutable

@Immutable
data class l_2(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    /** left, top, right and bottom under the names the decompiled Java reads. */
    @JvmField
    val a: Int = left
    @JvmField
    val b: Int = top
    @JvmField
    val c: Int = right
    @JvmField
    val d: Int = bottom

    /** topLeft as a packed IntOffset (x in the high 32 bits). */
    fun c(): Long = (left.toLong() shl 32) or (top.toLong() and 0xffffffffL)
}
