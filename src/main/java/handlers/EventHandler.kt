package handlers

import kotlinx.coroutines.flow.FlowCollector
import overlay.OverlayTarget

/**
 * Collects an overlay's events for [target] (SessionWorker kind 22, [kind] 9). The first commit
 * holds no body for it and no file builds SessionWorker kind 22; each event is taken and dropped.
 */
class EventHandler(
    private val target: OverlayTarget,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}
