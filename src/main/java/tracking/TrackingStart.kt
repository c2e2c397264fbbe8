package tracking

import app.tracking.LayerController
import app.tracking.trackingStart
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The tracking analysis block selection.l1_2 kind 16 launches on the default dispatcher when the
 * track button is pressed and no analysis runs. Its body is app/tracking/TrackingStartContinuation.kt's
 * `CoroutineScope.trackingStart(actions)` (its EditorActions is this LayerController).
 */
class TrackingStart(
    private val controller: LayerController,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.trackingStart(controller)
    }
}
