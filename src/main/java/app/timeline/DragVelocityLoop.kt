/*
 * Runs a loop paced at roughly one frame that turns the current pointer position into edge forces
 * while a drag is in progress. Each pass scales the position by the viewport size and passes one
 * axis to the scroller's drag and the other to the timeline's follow. When a drag window is open
 * and the force is nonzero, it also hands the negated force to adjustSelectedLayer. Once started,
 * the loop ends only when the coroutine scope stops being active.
 */
package app.timeline

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import app.editor.screen.TimelineData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.Duration.Companion.seconds

suspend fun dragVelocityLoop(
    dragVelocity: State<Offset>,
    viewportSize: State<IntSize>,
    friction: ClipDragScroller,
    hAcceleration: EdgeForce,
    vAcceleration: EdgeForce,
    metrics: TimelineData,
    clipsState: State<ClipsTimelineState>,
    velocityY: State<Double>,
    flingSpec: FlingSpec,
    playhead: MutableFloatState,
    maxScrollOffset: Float,
    minScrollOffset: Float,
    listState: State<Int>,
    density: Density,
    animatable: Animatable<Dp, *>,
    decayAnimationSpec: TimelineData,
    clampedOffset: Float,
    coroutineScope: CoroutineScope,
) {
    // This check runs once, before the loop starts, so a false result means no forces are applied
    // for this whole call.
    if (!isCueSelectable(dragVelocity, clipsState)) return
    // Samples the pointer position about 60 times a second while the scope is active
    while (coroutineScope.isActive) {
        val offset = dragVelocity.value
        // An unspecified offset means there is no position to use, so the pass waits one frame and
        // checks again without applying any force.
        if (offset == Offset.Unspecified) {
            delay(1.seconds / 60)
            continue
        }
        val x = offset.x
        val y = offset.y
        // Scales each coordinate to the viewport, so y = 540 in a 1080-pixel-high viewport gives
        // 0.5.
        val vy = y / viewportSize.value.height
        val vx = x / viewportSize.value.width

        friction.drag(hAcceleration.forceAt(vy))
        val force = vAcceleration.forceAt(vx)
        // Auto-scroll is requested only while the clips state has no selection.
        metrics.follow(
            velocity = force,
            autoScroll = !clipsState.value.hasSelection(),
        )
        // The layer is adjusted only when both a force and a drag window exist, and it receives
        // the force with its sign flipped.
        if (force != 0f && clipsState.value.dragWindowState.value != null) {
            adjustSelectedLayer(
                velocityY,
                flingSpec,
                clipsState,
                playhead,
                maxScrollOffset,
                minScrollOffset,
                listState,
                density,
                animatable,
                decayAnimationSpec,
                clampedOffset,
                y,
                -force
            )
        }
        // One sixtieth of a second is about 16.7 ms.
        delay(1.seconds / 60)
    }
}
