// Stand-in for Compose ui-unit's Constraints builder (ConstraintsKt.Constraints) under its
// decompiled name x2.b_2: b(minWidth, maxWidth, mask) answers the packed Constraints, the
// arguments flagged in the defaults mask (bit 0 minWidth, bit 1 maxWidth) taking their defaults,
// the heights always their defaults (0, Infinity).
package x2

import androidx.compose.ui.unit.Constraints

object b_2 {
    @JvmStatic
    fun b(minWidth: Int, maxWidth: Int, mask: Int): Long =
        Constraints(
            if (mask and 1 != 0) 0 else minWidth,
            if (mask and 2 != 0) Constraints.Infinity else maxWidth
        ).value
}
