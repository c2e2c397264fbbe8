// Stands in, under the names MediaJob (kinds 9 and 10) gives them, for Compose foundation's drag
// and gesture internals: a drag start event, the draggable node and its drag state, the scope a
// drag runs in, and the gesture detection a pointer input block runs. No pointer event arrives on
// the host.
package foundation

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

/** A drag's start (its position as a packed Offset). */
class DragEvent(val startPosition: Long)

/** The scope a drag block runs in. */
interface GestureScope

/** The draggable node: where a drag starts from. */
class DraggableNode {
    fun startValueFor(event: DragEvent): Any? = event.startPosition
}

/** The draggable's state: the value the running drag started at, and the drag itself. */
class DragController {
    var startValue: Any? = null

    suspend fun drag(block: Any?, onDrag: Any?) {
    }
}

/** What a gesture detector keeps between events. */
class GestureState

/** Runs [block] for each gesture the pointer input scope sees (none on the host). */
suspend fun detectGestures(scope: PointerInputScope, block: suspend () -> Unit) {
}

/** Handles one gesture: onStart when it begins, onGesture as it changes. */
suspend fun handleGesture(scope: CoroutineScope, onGesture: Function3<*, *, *, *>, onStart: Function1<*, *>, state: GestureState) {
}
