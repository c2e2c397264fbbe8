package androidx.compose.material3.internal

import android.graphics.Matrix
import app.session.TrackingOverlayView
import app.session.TrackingSelector
import app.tracking.LayerController
import app.tracking.PreparedFrame
import app.tracking.TrackingState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A merged suspending block. Kind 2 (TrackingLoop, under a 50 ms timeout) shows a tracked frame:
 * the presenter [a] takes the frame's points [b], the controller [e] the frame [c] as its current
 * frame, and the overlay redraws. No file names another kind.
 */
class j0_2(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
    private val e: Any?,
    private val f: Any?,
    private val g: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        check(kind == 2) { "j0_2 kind $kind has no body" }
        val presenter = a as TrackingOverlayView?
        val frame = c as PreparedFrame
        val owner = e as LayerController
        @Suppress("UNCHECKED_CAST")
        val points = b as List<TrackingSelector>
        if (presenter != null) {
            synchronized(presenter.points) {
                presenter.points.clear()
                presenter.points.addAll(points)
            }
            presenter.bitmapMatrix = d as Matrix
        }
        // Mask 8191 - 256 replaces only the current frame.
        owner.dispatch {
            TrackingState.copy(it, null, null, null, false, it.trackerType, null, null, it.editingType, frame.bitmap, null, null, null, it.moveMode, 8191 - 256)
        }
        presenter?.invokeCallback()
        return Unit
    }
}
