// Stand-in for Material 3's ripple factory under the decompiled name x3_2.b (radius, defaults
// mask, colour, bounded): hands on to ripple (nothing is drawn).
package androidx.compose.material3

import androidx.compose.foundation.Indication

object x3_2 {
    @JvmStatic
    fun b(radius: Float, mask: Int, color: Long, bounded: Boolean): Indication = ripple()
}
