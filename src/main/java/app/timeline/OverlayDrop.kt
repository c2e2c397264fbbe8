package app.timeline

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.ui.unit.Velocity
import kotlin.coroutines.Continuation

/** The scroller a dropped overlay's fling moves (OverlayTask.dropDraggedItem). */
typealias DropTarget = ClipDragScroller

/** The timeline state whose drag holders OverlayTask reads and clears. */
typealias OverlayDragState = ClipsTimelineState

/**
 * The fling OverlayTask hands to the overscroll effect on a drop: the vertical velocity flings the
 * scroller with the fling behaviour, and the velocity left over is returned.
 */
class OverlayFlingBlock(
    private val behavior: FlingBehavior,
    private val scroller: ClipDragScroller,
    completion: Continuation<*>?,
) : suspend (Velocity) -> Velocity {
    override suspend fun invoke(velocity: Velocity): Velocity =
        velocity - Velocity(0f, with(behavior) { scroller.performFling(velocity.y) })
}
