// Stand-in for Jetpack Compose's drag(pointerId, onDrag): hands each change of the pointer to
// onDrag until it is lifted (true), or another handler consumes it or its events stop naming it
// (false).
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

suspend fun AwaitPointerEventScope.drag(pointerId: Long, onDrag: (PointerInputChange) -> Unit): Boolean {
    while (true) {
        val change = awaitPointerEvent().changes.firstOrNull { it.id == pointerId } ?: return false
        if (change.isConsumed) return false
        if (!change.pressed) return true
        onDrag(change)
    }
}
