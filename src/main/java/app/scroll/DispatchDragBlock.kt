package app.scroll

import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block a ScrollableDragNode launches when a drag starts (kind 0: onDragStarted with the
 * start position) or stops (kind 1: onDragStopped with the packed velocity).
 */
@Suppress("UNCHECKED_CAST")
class DispatchDragBlock(
    private val node: ScrollableDragNode,
    private val value: Long,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            (node.onDragStarted as suspend (CoroutineScope, Any?) -> Unit)(scope, Offset(value))
        } else {
            (node.onDragStopped as suspend (CoroutineScope, Any?) -> Unit)(scope, value)
        }
    }
}
