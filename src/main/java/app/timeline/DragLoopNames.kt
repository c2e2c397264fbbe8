package app.timeline

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.DerivedState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.editor.screen.TimelineData
import app.support.MathUtil
import app.support.TimelineTrack

/** The drag throttle under the name dragVelocityLoop gives it (DragVelocityLoop.kt). */
typealias FlingSpec = DragThrottle

/** TimelineTrack.isCueSelectable under the name dragVelocityLoop calls. */
fun isCueSelectable(pointer: State<Offset>, clipsState: State<ClipsTimelineState>): Boolean =
    TimelineTrack.isCueSelectable(pointer as MutableState<*>, clipsState as MutableState<*>)

/** TimelineTrack.snapToCue under the name dragVelocityLoop calls: moves the dragged clip to the row and time under the pointer. */
fun adjustSelectedLayer(
    pixelsPerSecond: State<Double>,
    throttle: DragThrottle,
    clipsState: State<ClipsTimelineState>,
    trackScroll: MutableFloatState,
    rowHeightPx: Float,
    gapPx: Float,
    dragRow: State<Int>,
    density: Density,
    animatable: Animatable<Dp, *>,
    timelineData: TimelineData,
    viewportWidth: Float,
    pointerY: Float,
    dragDeltaPx: Float,
) = TimelineTrack.snapToCue(
    pixelsPerSecond as DerivedState<*>, throttle, clipsState as MutableState<*>,
    trackScroll as androidx.compose.runtime.SnapshotMutableFloatStateImpl, rowHeightPx, gapPx, dragRow as DerivedState<*>,
    density, animatable, timelineData, viewportWidth, pointerY, dragDeltaPx
)

/** ClipDragScroller.scrollBy under the name dragVelocityLoop calls: scrolls the rows by the edge force. */
fun ClipDragScroller.drag(delta: Float): Float = scrollBy(delta)

/**
 * Scrolls the timeline by the edge force, as ClipScrollHandler.scrollBy does: unclamped while
 * autoScroll (no trim range), else kept within the timeline.
 */
fun TimelineData.follow(velocity: Float, autoScroll: Boolean) = MathUtil.applyDelta(this, velocity, autoScroll)
