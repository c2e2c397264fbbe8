// Stand-in for Compose UI's LayoutCoordinates under the decompiled name v_2 that the Java names
// (Kotlin callers: LayoutCoordinates, a typealias). No layout runs here, so nothing implements it
// yet; the one-letter members are the names the decompiled Java calls.
package androidx.compose.ui.layout

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

interface v_2 {
    val size: IntSize
    val isAttached: Boolean
    val parentLayoutCoordinates: v_2?

    fun localToRoot(relativeToLocal: Offset): Offset
    fun localToWindow(relativeToLocal: Offset): Offset

    /** size, packed (width in the high 32 bits). */
    fun j(): Long = size.packedValue

    /** isAttached. */
    fun g(): Boolean = isAttached

    /** localToRoot of a packed offset (taken as such from its callers: the position in the root). */
    fun m(relativeToLocal: Long): Long = localToRoot(Offset(relativeToLocal)).packedValue

    /** localToWindow of a packed offset (taken as such from its one caller). */
    fun y(relativeToLocal: Long): Long = localToWindow(Offset(relativeToLocal)).packedValue

    /**
     * localBoundingBoxOf(sourceCoordinates, clipBounds): no layout runs here, so the source's
     * bounds at this layout's origin.
     */
    fun i(sourceCoordinates: v_2, clipBounds: Boolean): o1.d_2 =
        o1.d_2(0f, 0f, sourceCoordinates.size.width.toFloat(), sourceCoordinates.size.height.toFloat())

    /**
     * transformFrom(sourceCoordinates, matrix): no layout runs here, so no offset or transform
     * lies between the two and the matrix is left as it is.
     */
    fun r(sourceCoordinates: v_2, matrix: FloatArray) {}
}

typealias LayoutCoordinates = v_2
