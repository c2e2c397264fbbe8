/*
 * Pointer helpers for text selection, plus a reader for the clock base in a packet's adaptation
 * field. updateDragSelection counts quick, nearby presses in tapTracker across calls and turns the
 * count into a selection adjustment. It anchors a selection at the press and lets GlRenderer.drag
 * extend it. dragWithCancel passes one drag to a TextDragObserver and reports cancellation.
 * readPcrTimestamp reads header bits from the buffer and assembles 33 clock bits.
 */
package app.ui.selection

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.l_2
import androidx.compose.foundation.text.selection.x_2
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.h0_2
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.s_2
import androidx.compose.ui.input.pointer.PointerInputChange
import app.media.OverlayToolbarState
import app.scroll.GlRenderer
import com.google.android.gms.internal.measurement.f4_2
import java.util.concurrent.CancellationException

/**
 * Repeats a(PointerEventPass.Main) until every change in the event passes s_2.b. An event with no
 * changes ends the loop at once.
 */
suspend fun h0_2.awaitChangesConsumed(): PointerEvent {
    var event: PointerEvent = a(PointerEventPass.Main)
    while (!event.a.all { s_2.b(it) }) {
        event = a(PointerEventPass.Main)
    }
    return event
}

suspend fun updateDragSelection(
    scope: h0_2,
    handler: f4_2,
    tapTracker: l_2,
    event: PointerEvent,
) {
    val viewConfig = tapTracker.A
    val prev = tapTracker.B
    val current: PointerInputChange = event.a[0]
    // The count grows only when this press's b is under doubleTapTimeoutMillis after the previous
    // press's b and its c lies within slop of the previous c. A third such press raises z from 2
    // to 3, and anything else resets z to 1.
    if (prev != null &&
        current.b - prev.b < viewConfig.doubleTapTimeoutMillis
    ) {
        // Pointer type 2 gets a scaled slop
        val slop =
            if (prev.i == 2) {
                viewConfig.touchSlop * GlRenderer.mouseDistanceScale
            } else {
                viewConfig.touchSlop
            }
        val isSameClick = (prev.c - current.c).getDistance() < slop
        tapTracker.z =
            if (isSameClick) {
                tapTracker.z + 1
            } else {
                1
            }
    } else {
        tapTracker.z = 1
    }
    // This is stored after counting, so the next call compares against this press.
    tapTracker.B = current
    val click = tapTracker.z
    val selectionAdjustment =
        when (click) {
            1 -> x_2.d
            2 -> x_2.e
            else -> x_2.f
        }
    val state = handler.B
    val layout = state.d
    // If state.j() is false, the text is empty or there is no layout, nothing below runs,
    // handler.c() included, though the click count has already been updated.
    if (state.j() &&
        state.m().a.z.isNotEmpty() &&
        layout != null &&
        layout.layout() != null
    ) {
        // state.n is set here before handler.d reads it as the anchor.
        state.k?.cancel()
        state.n = current.c
        state.s = -1
        state.h(true)
        val anchor =
            handler.d(
                state.m(),
                state.n,
                true,
                selectionAdjustment,
            )
        if (click >= 2) {
            handler.z = true
            handler.A = anchor
        }
        // Any adjustment other than x_2.d counts as changed from the start, so a double or triple
        // press reaches the pointer loop without any movement. A single press only becomes changed
        // once the drag callback runs.
        var changed = selectionAdjustment != x_2.d
        val callback = { change: PointerInputChange ->
            handler.d(handler.B.m(), change.c, false, selectionAdjustment)
            changed = true
        }
        val dragResult =
            GlRenderer.drag(
                scope,
                current.a,
                callback,
            )
        if (dragResult && changed) {
            scope.D.Q.a.forEach { ptr ->
                if (s_2.c(ptr)) {
                    ptr.a()
                }
            }
        }
        // handler.c() runs whether or not the drag finished.
        handler.c()
    }
}

suspend fun dragWithCancel(
    scope: h0_2,
    handler: TextDragObserver,
    event: PointerEvent,
) {
    try {
        val down: PointerInputChange = event.a.first()
        val drag =
            GlRenderer.awaitDragOrCancellation(scope, down.a)
                ?: return
        val viewConfig = scope.c()
        val slop =
            if (down.i == 2) {
                viewConfig.touchSlop * GlRenderer.mouseDistanceScale
            } else {
                viewConfig.touchSlop
            }
        // onDragStart runs only when drag.c lies within slop of down.c. Otherwise the function
        // returns without any callback.
        if ((down.c - drag.c).getDistance() < slop) {
            handler.onDragStart(drag.c)
            val callback = { offset: PointerInputChange -> handler.onDrag(offset) }
            val finished =
                GlRenderer.drag(
                    scope,
                    drag.a,
                    callback,
                )
            if (finished) {
                scope.D.Q.a.forEach { ptr ->
                    if (s_2.c(ptr)) {
                        ptr.a()
                    }
                }
                handler.onDragEnd()
            } else {
                handler.onCancel()
            }
        }
    } catch (e: CancellationException) {
        handler.onCancel()
        throw e
    }
}

fun allChangesMatchType(event: PointerEvent): Boolean = event.a.all { it.i == 2 }

// Returns the 33-bit clock base from the adaptation field, or Long.MIN_VALUE + 1 when it is absent.
fun readPcrTimestamp(
    buf: OverlayToolbarState,
    offset: Int,
    pid: Int,
): Long {
    buf.seekTo(offset)
    if (buf.remaining() < 5) return Long.MIN_VALUE + 1
    val header = buf.readInt()
    // Set bit 23 rejects the packet, bits 8 to 20 must equal pid, and bit 5 decides whether an
    // adaptation field is read.
    if (header and 0x800000 != 0) return Long.MIN_VALUE + 1
    if (((header shr 8) and 0x1fff) != pid) return Long.MIN_VALUE + 1
    val hasAdaptation = (header shr 5) and 1
    if (hasAdaptation != 0) {
        val adaptationLength = buf.readUnsignedByte()
        // Seven bytes are needed: one flags byte and six clock bytes.
        if (adaptationLength >= 7 && buf.remaining() >= 7) {
            val flags = buf.readUnsignedByte()
            if ((flags and 0x10) != 0) {
                val bytes = ByteArray(6)
                buf.readBytes(destination = bytes, offset = 0, length = bytes.size)
                // Four whole bytes give bits 32 to 1 through the shifts 25, 17, 9 and 1, and the
                // top bit of the fifth byte is bit 0, making 33 bits.
                val base =
                    ((bytes[0].toLong() and 0xFFL) shl 25) or
                        ((bytes[1].toLong() and 0xFFL) shl 17) or
                        ((bytes[2].toLong() and 0xFFL) shl 9) or
                        ((bytes[3].toLong() and 0xFFL) shl 1) or
                        ((bytes[4].toLong() and 0xFFL) shr 7)
                return base
            }
        }
    }
    return Long.MIN_VALUE + 1
}
