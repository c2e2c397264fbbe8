package playback

import editor.state.PlaybackComponent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The clean-up SessionWorker kind 19 runs (under NonCancellable) when collecting [component]'s
 * updates ends with an exception. The first commit holds no body for it and no file builds
 * SessionWorker kind 19; it does nothing.
 */
class CleanupTask(
    private val component: PlaybackComponent,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
