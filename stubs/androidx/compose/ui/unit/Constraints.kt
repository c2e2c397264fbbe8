// Stand-in for Jetpack Compose's Constraints: the four bounds of a measurement packed in a long
// (16 bits each: minWidth, maxWidth, minHeight, maxHeight; all ones in a max is Infinity). No
// layout runs here, so only the values are kept.
package androidx.compose.ui.unit

import androidx.compose.runtime.Immutable

@Immutable
@JvmInline
value class Constraints(val value: Long) {
    val minWidth: Int get() = field(48)
    val maxWidth: Int get() = maxField(32)
    val minHeight: Int get() = field(16)
    val maxHeight: Int get() = maxField(0)

    val hasBoundedWidth: Boolean get() = maxWidth != Infinity
    val hasBoundedHeight: Boolean get() = maxHeight != Infinity
    val hasFixedWidth: Boolean get() = maxWidth == minWidth
    val hasFixedHeight: Boolean get() = maxHeight == minHeight
    val isZero: Boolean get() = maxWidth == 0 || maxHeight == 0

    private fun field(shift: Int): Int = ((value ushr shift) and 0xffffL).toInt()
    private fun maxField(shift: Int): Int = field(shift).let { if (it == 0xffff) Infinity else it }

    fun copy(
        minWidth: Int = this.minWidth,
        maxWidth: Int = this.maxWidth,
        minHeight: Int = this.minHeight,
        maxHeight: Int = this.maxHeight
    ): Constraints = Constraints(minWidth, maxWidth, minHeight, maxHeight)

    override fun toString(): String =
        "Constraints(minWidth = $minWidth, maxWidth = $maxWidth, minHeight = $minHeight, maxHeight = $maxHeight)"

    companion object {
        const val Infinity = Int.MAX_VALUE

        fun fixed(width: Int, height: Int): Constraints = Constraints(width, width, height, height)
        fun fixedWidth(width: Int): Constraints = Constraints(width, width, 0, Infinity)
        fun fixedHeight(height: Int): Constraints = Constraints(0, Infinity, height, height)
    }
}

private fun packBound(bound: Int): Long = if (bound == Constraints.Infinity) 0xffffL else (bound.toLong() and 0xffffL)

fun Constraints(
    minWidth: Int = 0,
    maxWidth: Int = Constraints.Infinity,
    minHeight: Int = 0,
    maxHeight: Int = Constraints.Infinity
): Constraints = Constraints(
    (packBound(minWidth) shl 48) or (packBound(maxWidth) shl 32) or (packBound(minHeight) shl 16) or packBound(maxHeight)
)
