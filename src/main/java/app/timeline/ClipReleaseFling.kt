package app.timeline

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity

/**
 * What the clips timeline runs on release (DragReleaseAction variant 0, through EditorTaskLambda):
 * the horizontal release velocity flings the clip scroller with the fling behaviour through the
 * overscroll effect, as OverlayTask does with a dropped overlay's vertical one.
 */
class ClipReleaseFling(
    private val overscroll: OverscrollEffect?,
    private val releaseOffset: Offset,
    private val behavior: FlingBehavior,
    private val scroller: ClipScrollHandler,
) : suspend () -> Unit {
    override suspend fun invoke() {
        overscroll?.fling(Offset(releaseOffset.x, 0f)) { velocity ->
            velocity - Velocity(with(behavior) { scroller.performFling(velocity.x) }, 0f)
        }
    }
}
