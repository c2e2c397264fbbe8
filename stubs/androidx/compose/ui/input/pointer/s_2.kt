// Stand-in for Compose ui's PointerEvent helpers under the decompiled name
// androidx.compose.ui.input.pointer.s_2: h(change, ignoreConsumed) is positionChangeInternal, the
// pointer's move since the previous event as a packed Offset (zero once consumed, unless told to
// ignore that).
package androidx.compose.ui.input.pointer

object s_2 {
    @JvmStatic
    fun h(change: PointerInputChange, ignoreConsumed: Boolean): Long =
        if (!ignoreConsumed && change.isConsumed) 0L
        else (change.position - change.previousPosition).packedValue
}
