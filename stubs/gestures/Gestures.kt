// Stand-ins for Compose foundation's drag and fling internals that EditorTaskLambda variants 5 to 8
// name: a drag event (DragEvent), the scrollable state a drag scrolls (ScrollController.scroll,
// which hands the block on to no scroll here), the fling settle (FlingController.settle) and the
// drag thresholds (ScrollDefaults). Each suspend member takes its caller's continuation.
package gestures

import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation

open class DragEvent

open class ScrollController {
    open fun scroll(priority: MutatePriority, block: Function2<*, *, *>, continuation: Continuation<*>): Any? = Unit
}

open class FlingController {
    open fun settle(continuation: Continuation<*>): Any? = Unit
}

object ScrollDefaults {
    val minDistance: Dp = 0.dp
    val maxDistance: Dp = 8.dp
}

/**
 * Compose foundation's detectDownAndDragGesturesWithObserver (the legacy text field's pointer
 * input, SessionWorker kind 6): reports downs and drags to the observer. No pointer event arrives
 * on the host, so it returns at once.
 */
object GestureDetection {
    suspend fun detect(scope: androidx.compose.ui.input.pointer.PointerInputScope, onDown: Any?, observer: androidx.compose.foundation.text.TextDragObserver) {
    }
}
