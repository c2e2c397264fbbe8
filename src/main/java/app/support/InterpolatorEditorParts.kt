package app.support

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.editor.ui2.KeyframeCallbacks
import app.editor.ui2.KeyframesState
import app.state.StateValue
import app.timeline2.Clip2
import app.timeline2.Curve
import app.timeline2.Easing
import editor.state.PlaybackComponent
import editor.state.SelectionState
import editor.state.TimelineController
import kotlinx.coroutines.flow.MutableStateFlow

// What the interpolator editor (InterpolatorEditor.kt) asks of the editor, over its
// TimelineController (the selection and the keyframe tool).

/**
 * Fills the editor's local states from the keyframe tool as it changes (curveEditor's
 * LaunchedEffect; no file holds the body): the easing of the segment the playhead is in (the tool
 * state's interpolator), the property's name (its label), the segment's range in the clip's time
 * (from its keyframe to the next one) and the playhead's fraction of it; the easing list is
 * scrolled to the easing of the same kind.
 */
suspend fun PlaybackComponent.syncEasingState(
    easings: List<Easing>,
    listState: LazyListState,
    selected: MutableState<Easing?>,
    nameRes: MutableIntState,
    progress: MutableFloatState,
    start: MutableState<Long?>,
    end: MutableState<Long?>,
) {
    val positions = playbackState.flow
    kotlinx.coroutines.flow.combine(keyframeTool().getChanges(), positions) { keyframes, playback -> keyframes to playback }
        .collect { (keyframes, playback) ->
            val state = keyframes as? KeyframesState ?: return@collect
            val from = state.interpolatorPositionInClipUs
            val to = from?.let { state.property.keyframes.higherKey(it) }
            selected.value = state.interpolator
            nameRes.intValue = state.propertyName
            start.value = from
            end.value = to
            if (from != null && to != null && to > from) {
                val local = state.window.localPositionUs((playback as editor.state.PlaybackState).positionUs)
                progress.floatValue = ((local - from).toFloat() / (to - from)).coerceIn(0f, 1f)
            }
            val index = easings.indexOfFirst { it.javaClass == state.interpolator?.javaClass }
            if (index >= 0) listState.scrollToItem(index)
        }
}

/** Hands the easing to the keyframe tool (TimelineController.setInterpolator). */
fun PlaybackComponent.setEasing(easing: Easing) = panelController.setInterpolator(easing)

/** A curve easing rebuilt from [value] (Curve.scaled) becomes the selection and the tool's easing. */
fun PlaybackComponent.setCurveValue(selected: MutableState<Easing?>, value: Float) {
    val curve = selected.value as? Curve ?: return
    val easing = curve.scaled(value)
    selected.value = easing
    setEasing(easing)
}

private fun PlaybackComponent.keyframeTool(): KeyframeCallbacks =
    panelController.selection.current.value.tool ?: panelController.toolState

/** Leaves the easing curves without applying (the tool's cancel). */
fun PlaybackComponent.closeEasingCurves() = keyframeTool().onCancel()

/** Applies the easing curves (the tool's finish). */
fun PlaybackComponent.applyEasingCurves() = keyframeTool().onFinish()

/**
 * Adds or removes the keyframe at the playhead: the keyframe tool's onStop (EditingActionLambda 26:
 * the property editor, or the keyframe tool while none is open), which adds one where there is
 * none and removes the one under the playhead.
 */
fun PlaybackComponent.toggleKeyframe() {
    app.audio.picker.EditingActionLambda(this, 26).invoke()
}

/**
 * Opens the curve graph for the segment at the playhead: the tool's onStart (EditingActionLambda
 * 27), which keeps the keyframes to restore on cancel and marks the selection as editing an
 * interpolator (the curve editor's panel).
 */
fun PlaybackComponent.toggleCurveGraph() {
    app.audio.picker.EditingActionLambda(this, 27).invoke()
}

@Suppress("UNCHECKED_CAST")
val TimelineController.selection: StateValue<SelectionState> get() = store as StateValue<SelectionState>

/** A state value's flow, under the name the interpolator editor reads it by. */
val <T> StateValue<T>.current: MutableStateFlow<T> get() = flow

/** A time in the clip's own time as timeline time: the clip's position added. */
fun Clip2.toTimelineTime(localTime: Long): Long = positionUs + localTime

/** The easing's value at [fraction] (interpolate). */
fun Easing.transform(fraction: Float): Float = interpolate(fraction)
