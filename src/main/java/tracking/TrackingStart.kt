package tracking

import app.tracking.LayerController
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The tracking analysis block selection.l1_2 kind 16 launches on the default dispatcher when the
 * track button is pressed and no analysis runs. Its body is app/tracking/TrackingStartContinuation.kt's
 * private `CoroutineScope.trackingStart(actions)`, which can't be called from here (private, and its
 * EditorActions is LayerController under another name): until that file joins, the block does
 * nothing.
 */
class TrackingStart(
    private val controller: LayerController,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
