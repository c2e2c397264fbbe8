// Stand-in for Compose's Constraints.offset(horizontal, vertical) under the invented name
// unit.ConstraintOffsets.offset, on the packed constraints (androidx.compose.ui.unit.Constraints).
package unit

import androidx.compose.ui.unit.Constraints

object ConstraintOffsets {
    private fun addMaxWithMinimum(max: Int, value: Int): Int =
        if (max == Constraints.Infinity) max else maxOf(0, max + value)

    @JvmStatic
    fun offset(constraints: Long, horizontal: Int, vertical: Int): Long {
        val c = Constraints(constraints)
        return Constraints(
            maxOf(0, c.minWidth + horizontal),
            addMaxWithMinimum(c.maxWidth, horizontal),
            maxOf(0, c.minHeight + vertical),
            addMaxWithMinimum(c.maxHeight, vertical)
        ).value
    }
}
