// Stand-in for Jetpack Compose's Constraints: the four bounds of a measurement packed in a long
// (16 bits each: minWidth, maxWidth, minHeight, maxHeight; all ones in a max is Infinity). No
// layout runs here, so only the values are kept. The class is x2.a_2 (its decompiled name: stubs/x2),
// named here by a typealias.
package androidx.compose.ui.unit

/** Constraints is the class x2.a_2 (stubs/x2/a_2.kt), which the decompiled Java builds and reads. */
typealias Constraints = x2.a_2

private fun packBound(bound: Int): Long = if (bound == Constraints.Infinity) 0xffffL else (bound.toLong() and 0xffffL)

fun Constraints(
    minWidth: Int = 0,
    maxWidth: Int = Constraints.Infinity,
    minHeight: Int = 0,
    maxHeight: Int = Constraints.Infinity
): Constraints = Constraints(
    (packBound(minWidth) shl 48) or (packBound(maxWidth) shl 32) or (packBound(minHeight) shl 16) or packBound(maxHeight)
)
