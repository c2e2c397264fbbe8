package editor.state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

/**
 * Background jobs of [PlaybackController], selected by [kind].
 */

internal class BackgroundWorker(
    private val owner: PlaybackController,
    private val kind: Int
) {
    suspend fun run(scope: CoroutineScope) {
        // Any kind other than 0, 1 or 2 renders once and returns.
        when (kind) {
            // collectLatest cancels a running refresh when a newer value arrives, so only the
            // latest value finishes syncing.
            0 -> {
                // observe state updates (collectLatest)
                owner.stateUpdates.collectLatest {
                    DelayedRefresh(owner, it, 0).run()
                }
            }
            // Debounce passes a position on only after 50 ms with no newer one, so a steady faster
            // stream emits nothing until it pauses.
            1 -> {
                // collect position updates, debounced by 50 ms
                owner.positionUpdates
                    .debounce(50L)
                    .collect(PositionCollector(owner, 1))
            }
            2 -> {
                // start renderer updates
                owner.renderer.startUpdates()
            }
            else -> {
                // render with the current timeline, position and dialog state
                val timeline = owner.timelineState.value
                val position = owner.playbackState.value.positionUs
                val overlay = owner.dialogState.value
                owner.renderer.renderClipsInRange(timeline, position, true, overlay)
            }
        }
    }
}
