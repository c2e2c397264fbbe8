package app.timeline

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import app.editor.screen.TimelineData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block TimelineTrack hands to LaunchedEffect(reordering): when reordering starts or ends, the
 * selected row is brought back into view by the first commit's [offsetSnap] (it runs only while
 * not reordering).
 */
class DragSettleCoroutine(
    private val itemSize: Float,
    private val spacing: Float,
    private val contentPadding: Float,
    completion: Continuation<*>?,
    private val animatable: Animatable<Dp, *>,
    private val enabled: State<Boolean>,
    private val clipsState: State<ClipsTimelineState>,
    private val sizeState: State<IntSize>,
    private val listState: MutableFloatState,
    private val density: Density,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        offsetSnap(itemSize, spacing, contentPadding, sizeState, enabled, clipsState, listState, animatable, density)
    }
}

/**
 * The block TimelineTrack hands to LaunchedEffect(isCueSelectable): while a clip is dragged, the
 * first commit's [dragVelocityLoop] scrolls at the edges and moves the clip with the pointer.
 */
class AutoScrollCoroutine(
    private val pointer: State<Offset>,
    private val containerSize: State<IntSize>,
    private val scroller: ClipDragScroller,
    private val horizontalForce: EdgeForce,
    private val verticalForce: EdgeForce,
    private val timelineData: TimelineData,
    private val clipsState: State<ClipsTimelineState>,
    private val pixelsPerSecond: State<Double>,
    private val throttle: DragThrottle,
    private val trackScroll: MutableFloatState,
    private val rowHeightPx: Float,
    private val gapPx: Float,
    private val dragRow: State<Int>,
    private val density: Density,
    private val animatable: Animatable<Dp, *>,
    private val viewport: TimelineData,
    private val viewportWidth: Float,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dragVelocityLoop(
            pointer, containerSize, scroller, horizontalForce, verticalForce, timelineData, clipsState,
            pixelsPerSecond, throttle, trackScroll, rowHeightPx, gapPx, dragRow, density, animatable, viewport,
            viewportWidth, scope,
        )
    }
}

/**
 * The two pointer callbacks TimelineTrack hands to TimelineGestures.timelineDrag after the cancel
 * handler (kind 0 and kind 1), holding what the drag handlers hold. The first commit has no body
 * for them: they receive the pointer position and change nothing.
 */
class SnapFlingAction(
    private val timelineData: TimelineData,
    private val clipsState: State<ClipsTimelineState>,
    private val trackScroll: MutableFloatState,
    private val rowHeightPx: Float,
    private val gapPx: Float,
    private val dragRow: State<Int>,
    private val density: Density,
    private val viewportWidth: Float,
    private val pixelsPerSecond: State<Double>,
    private val animatable: Animatable<Dp, *>,
    private val kind: Int,
) : (Offset) -> Unit {
    override fun invoke(position: Offset) {
    }
}
