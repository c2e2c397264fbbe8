package playback

import editor.state.PlaybackComponent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the editor's updates for [component] (SessionWorker kind 19, [kind] 0). The first
 * commit holds no body for it and no file builds SessionWorker kind 19; each update is taken and
 * dropped.
 */
class EventCollector(
    private val component: PlaybackComponent,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}
