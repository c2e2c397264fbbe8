package app.timeline

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import app.editor.screen.TimelineData
import app.support.SteppedSlider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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
 * One merged Function1 class for two callers. Kinds 0 and 1: the two pointer callbacks TimelineTrack
 * hands to TimelineGestures.timelineDrag after the cancel handler, holding what the drag handlers
 * hold; the first commit has no body for them. Both find the clip under the pointer (its row by
 * TimelineTrack.computeCueIndex, its time by positionToTime, as the drag handlers read them) and
 * select it (TimelineController.selectOverlay / selectAudioClip); kind 0 is the tap, kind 1 the long
 * press, which also picks the clip up: it becomes the dragged clip (dragWindowState, on its own row,
 * no offset yet), which DragUpdateHandler moves and DragReleaseAction drops (OverlayTask). The
 * selection brings the playhead into the clip; the pick-up seeks it back where it was, so the
 * timeline, whose scroll follows the playhead, stays under the finger.
 * Kind 2: SteppedSlider.drawSteppedSlider's scroll consumer (rememberScrollableState's block), with
 * no body in the first commit either; as LogSlider's consumer beside it: a scroll delta moves the
 * ruler's offset within 0..maxOffset and is handed back whole; it also marks the slider as dragged
 * and reports a new value (valueTransform of the stepped value at that offset) once.
 */
class SnapFlingAction private constructor(private val kind: Int, private val slider: Slider?, private val layers: Layers?) : (Any?) -> Any? {
    constructor(
        timelineData: TimelineData,
        clipsState: State<ClipsTimelineState>,
        trackScroll: MutableFloatState,
        rowHeightPx: Float,
        gapPx: Float,
        dragRow: State<Int>,
        density: Density,
        viewportWidth: Float,
        pixelsPerSecond: State<Double>,
        animatable: Animatable<Dp, *>,
        kind: Int,
    ) : this(kind, null, Layers(timelineData, clipsState, trackScroll, rowHeightPx, gapPx, dragRow, density, viewportWidth, pixelsPerSecond, animatable))

    constructor(
        offset: Animatable<Float, *>,
        maxOffset: Float,
        scope: CoroutineScope,
        valueTransform: (Float) -> Float,
        onValueChanged: (Float) -> Unit,
        isDragging: MutableState<Boolean>,
        range: ClosedFloatingPointRange<Float>,
        tickSpacingPx: Float,
        step: Float,
        pendingValue: MutableState<Float?>,
    ) : this(2, Slider(offset, maxOffset, scope, valueTransform, onValueChanged, isDragging, range, tickSpacingPx, step, pendingValue), null)

    class Layers(
        val timelineData: TimelineData,
        val clipsState: State<ClipsTimelineState>,
        val trackScroll: MutableFloatState,
        val rowHeightPx: Float,
        val gapPx: Float,
        val dragRow: State<Int>,
        val density: Density,
        val viewportWidth: Float,
        val pixelsPerSecond: State<Double>,
        val animatable: Animatable<Dp, *>,
    )

    class Slider(
        val offset: Animatable<Float, *>,
        val maxOffset: Float,
        val scope: CoroutineScope,
        val valueTransform: (Float) -> Float,
        val onValueChanged: (Float) -> Unit,
        val isDragging: MutableState<Boolean>,
        val range: ClosedFloatingPointRange<Float>,
        val tickSpacingPx: Float,
        val step: Float,
        val pendingValue: MutableState<Float?>,
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        layers?.run {
            val position = arg as Offset
            val state = clipsState.value
            val row = app.support.TimelineTrack.computeCueIndex(trackScroll as androidx.compose.runtime.SnapshotMutableFloatStateImpl, rowHeightPx, gapPx,
                dragRow as androidx.compose.runtime.DerivedState<*>, density, clipsState as MutableState<*>, animatable as t.c_2, position.y)
            val track = state.tracks.getOrNull(row) as? app.timeline2.OverlayTrack ?: return Unit
            val timeUs = app.support.TimelineTrack.positionToTime(timelineData, viewportWidth, pixelsPerSecond, position.x)
            val clip = app.support.RangeLookup.clipAt(track.clips, timeUs) as? app.timeline2.Clip ?: return Unit
            val controller = timelineData.editor.getPlayer()
            val playheadUs = (timelineData.editor.settingsState.flow.value as editor.state.PlaybackState).positionUs
            if (clip is app.timeline2.AudioClip) controller.selectAudioClip(clip) else controller.selectOverlay(clip as app.timeline2.Clip2)
            if (kind == 1) {
                timelineData.editor.seekTo(playheadUs)
                state.dragOffsetUs.longValue = 0L
                state.dragLayer.intValue = row
                state.dragInsertLayer.intValue = -2
                (state.dragWindowState as MutableState<app.timeline2.Clip?>).value = clip
            }
            return Unit
        }
        val slider = slider ?: return Unit
        val delta = arg as Float
        slider.isDragging.value = true
        val target = (slider.offset.value - delta).coerceIn(0f, slider.maxOffset)
        slider.scope.launch { slider.offset.snapTo(target) }
        val value = slider.valueTransform(SteppedSlider.positionToValue(slider.range, slider.tickSpacingPx, slider.step, target))
        if (slider.pendingValue.value != value) {
            slider.onValueChanged(value)
            slider.pendingValue.value = value
        }
        return delta
    }
}
