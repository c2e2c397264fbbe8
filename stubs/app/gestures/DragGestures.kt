// Stand-ins for Compose foundation's draggable internals under the names the first commit uses
// (app.gestures): DragNode = DragGestureNode (its orientation and the channel of drag events),
// DragCancelled = DragEvent.DragCancelled, DragGestureLoop = the per-gesture block of
// DragGestureNode's pointer input, awaitGestures = awaitEachGesture, DragCallback =
// onDragStopped / onDragCancel. No pointer event arrives on this host (see the pointer input
// stand-in), so a gesture loop only waits for the first down.
package app.gestures

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import app.callbacks.DragStartCallback
import app.handlers.DragHandler
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.SendChannel

typealias DragCallback = () -> Unit

/** draggable's onDrag: the change and its drag amount (OverlayTask names it b0_2, an import alias). */
typealias DragDeltaCallback = (PointerInputChange, Offset) -> Unit

object DragCancelled

open class DragNode(val orientation: Orientation?) {
    var channel: SendChannel<Any>? = null
}

class DragGestureLoop(
    val onDragCancel: DragCallback,
    val overSlop: Ref.FloatRef,
    val orientation: Orientation?,
    val onDragStart: DragStartCallback,
    val startDragImmediately: DragHandler,
    val onDragStop: DragCallback,
    val onDrag: Any?,
    completion: Continuation<*>?,
) : suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(scope: AwaitPointerEventScope) {
        scope.awaitFirstDown(requireUnconsumed = false)
    }
}

suspend fun PointerInputScope.awaitGestures(block: suspend (AwaitPointerEventScope) -> Unit) = awaitEachGesture { block(this) }
