// Stand-in for Jetpack Compose's gesture detectors (tap, drag, transform) and Orientation: the
// detectors run inside a pointerInput handler; no pointer events arrive on the host, so they return
// at once, except detectDragGestures, which follows the events a test's LayoutNode.performDrag hands in.
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

enum class Orientation { Vertical, Horizontal }

interface PressGestureScope {
    suspend fun tryAwaitRelease(): Boolean
    suspend fun awaitRelease()
}

suspend fun PointerInputScope.detectTapGestures(
    onDoubleTap: ((Offset) -> Unit)? = null,
    onLongPress: ((Offset) -> Unit)? = null,
    onPress: suspend PressGestureScope.(Offset) -> Unit = {},
    onTap: ((Offset) -> Unit)? = null
) {}

/**
 * Each gesture: the first down starts the drag (no touch slop), every move of that pointer is a drag
 * by its change, its release ends the drag. Only a scripted scope (a test's LayoutNode.performDrag)
 * delivers events; on the host's scope this waits for a first down that never comes.
 */
suspend fun PointerInputScope.detectDragGestures(
    onDragStart: (Offset) -> Unit = {},
    onDragEnd: () -> Unit = {},
    onDragCancel: () -> Unit = {},
    onDrag: (change: PointerInputChange, dragAmount: Offset) -> Unit
) {
    awaitPointerEventScope {
        while (true) {
            val down = awaitFirstDown(requireUnconsumed = false)
            onDragStart(down.position)
            while (true) {
                val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id }
                if (change == null) {
                    onDragCancel()
                    break
                }
                if (!change.pressed) {
                    onDragEnd()
                    break
                }
                onDrag(change, change.position - change.previousPosition)
            }
        }
    }
}

suspend fun PointerInputScope.detectDragGesturesAfterLongPress(
    onDragStart: (Offset) -> Unit = {},
    onDragEnd: () -> Unit = {},
    onDragCancel: () -> Unit = {},
    onDrag: (change: PointerInputChange, dragAmount: Offset) -> Unit
) {}

suspend fun PointerInputScope.detectHorizontalDragGestures(
    onDragStart: (Offset) -> Unit = {},
    onDragEnd: () -> Unit = {},
    onDragCancel: () -> Unit = {},
    onHorizontalDrag: (change: PointerInputChange, dragAmount: Float) -> Unit
) {}

suspend fun PointerInputScope.detectVerticalDragGestures(
    onDragStart: (Offset) -> Unit = {},
    onDragEnd: () -> Unit = {},
    onDragCancel: () -> Unit = {},
    onVerticalDrag: (change: PointerInputChange, dragAmount: Float) -> Unit
) {}

/** Runs block for each gesture until the scope ends; no gesture arrives here, so it returns. */
suspend fun PointerInputScope.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {}

suspend fun PointerInputScope.detectTransformGestures(
    panZoomLock: Boolean = false,
    onGesture: (centroid: Offset, pan: Offset, zoom: Float, rotation: Float) -> Unit
) {}

suspend fun AwaitPointerEventScope.awaitFirstDown(
    requireUnconsumed: Boolean = true,
    pass: PointerEventPass = PointerEventPass.Main
): PointerInputChange = awaitPointerEvent(pass).changes.first { it.pressed }

/** The receiver of a scroll: scrollBy consumes what it can of a delta and returns that amount. */
interface ScrollScope {
    fun scrollBy(pixels: Float): Float
}

/** Waits (on the Final pass by default) until no pointer is pressed. */
suspend fun AwaitPointerEventScope.awaitAllPointersUp(pass: PointerEventPass = PointerEventPass.Final) {
    if (currentEvent.changes.any { it.pressed }) {
        do {
            val event = awaitPointerEvent(pass)
        } while (event.changes.any { it.pressed })
    }
}
