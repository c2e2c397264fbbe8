package androidx.compose.ui.text

import app.render2.RenderState
import kotlinx.coroutines.flow.Flow

/**
 * The player's overlay presenter source (an R8-merged project class under this name): given the
 * playhead, the overlay tracks and the current render state, j answers the render state to show,
 * or null to keep the current one. PlaybackController builds it with the preview-mode setting, its
 * refresh, the playhead, the playhead re-emit and its combined editor state.
 */
class r_2(
    private val previewMode: Flow<*>,
    private val refresh: suspend () -> Unit,
    private val position: () -> Long,
    private val emitPosition: suspend () -> Unit,
    private val changes: Flow<*>,
) {
    @Volatile
    var paused = false

    /** The overlays build no presenters of their own here: the current render state stays. */
    suspend fun j(positionUs: Long, overlays: List<*>?, state: RenderState?): RenderState? {
        if (paused) return null
        return state
    }

    fun pause() {
        paused = true
    }
}
