// Stand-in for Jetpack Compose's Rect under its decompiled name o1.d_2, the one Rect class that Java
// and Kotlin share: Kotlin files name it Rect (a typealias in androidx.compose.ui.geometry), the
// decompiled Java reads left, top, right, bottom as fields (also as a, b, c, d) and the packed size as d().
package o1

import androidx.compose.runtime.Immutable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

@Immutable
data class d_2(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    constructor(offset: Offset, size: Size) : this(offset.x, offset.y, offset.x + size.width, offset.y + size.height)

    /** left, top, right and bottom under the names the decompiled Java reads. */
    @JvmField
    val a: Float = left
    @JvmField
    val b: Float = top
    @JvmField
    val c: Float = right
    @JvmField
    val d: Float = bottom

    val width: Float get() = right - left
    val height: Float get() = bottom - top
    val size: Size get() = Size(width, height)
    val topLeft: Offset get() = Offset(left, top)
    val topRight: Offset get() = Offset(right, top)
    val bottomLeft: Offset get() = Offset(left, bottom)
    val bottomRight: Offset get() = Offset(right, bottom)
    val center: Offset get() = Offset(left + width / 2f, top + height / 2f)

    fun contains(offset: Offset): Boolean =
        offset.x >= left && offset.x < right && offset.y >= top && offset.y < bottom

    /** contains, for a packed Offset, under the name the decompiled callers use. */
    fun a(offset: Long): Boolean = contains(Offset(offset))

    /** contains on a packed offset (the decompiled Java passes Offset's packed value). */
    fun contains(packed: Long): Boolean = contains(Offset(packed))

    fun translate(offset: Offset): Rect = Rect(left + offset.x, top + offset.y, right + offset.x, bottom + offset.y)
    /** translate by a packed offset (the decompiled Java passes Offset's packed value). */
    fun translate(offset: Long): Rect = translate(Offset(offset))

    /** topLeft, packed. */
    fun e(): Long = topLeft.packedValue

    fun inflate(delta: Float): Rect = Rect(left - delta, top - delta, right + delta, bottom + delta)

    /** The size as its packed long (getSize-NH-jbRc in the decompiled Java). */
    fun d(): Long = size.packedValue

    companion object {
        val Zero = Rect(0f, 0f, 0f, 0f)
    }
}
