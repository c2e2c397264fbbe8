// Stand-in for Compose ui's PointerEvent helpers under the decompiled name
// androidx.compose.ui.input.pointer.s_2: h(change, ignoreConsumed) is positionChangeInternal, the
// pointer's move since the previous event as a packed Offset (zero once consumed, unless told to
// ignore that). a, b, c: changedToDown, changedToDownIgnoreConsumed, changedToUp; e: PointerId
// equality of two ids; f(change, size, extendedTouchPadding): isOutOfBounds with packed IntSize and
// Size.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntSize

object s_2 {
    @JvmStatic
    fun h(change: PointerInputChange, ignoreConsumed: Boolean): Long =
        if (!ignoreConsumed && change.isConsumed) 0L
        else (change.position - change.previousPosition).packedValue

    @JvmStatic
    fun a(change: PointerInputChange): Boolean = change.changedToDown()

    @JvmStatic
    fun b(change: PointerInputChange): Boolean = change.changedToDownIgnoreConsumed()

    @JvmStatic
    fun c(change: PointerInputChange): Boolean = change.changedToUp()

    @JvmStatic
    fun e(id: Long, other: Long): Boolean = id == other

    @JvmStatic
    fun f(change: PointerInputChange, size: Long, extendedTouchPadding: Long): Boolean =
        change.isOutOfBounds(IntSize(size), Size(extendedTouchPadding))
}
