package app.support

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.editor.ui2.KeyframeCallbacks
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
 * Fills the editor's local states from the selection (easing, label, progress, range). No file
 * holds how: the states keep their starting values.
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

/** Adds or removes the keyframe at the playhead. No file holds how: nothing changes. */
fun PlaybackComponent.toggleKeyframe() {
}

/** Shows or hides the curve graph. No file holds how: nothing changes. */
fun PlaybackComponent.toggleCurveGraph() {
}

@Suppress("UNCHECKED_CAST")
val TimelineController.selection: StateValue<SelectionState> get() = store as StateValue<SelectionState>

/** A state value's flow, under the name the interpolator editor reads it by. */
val <T> StateValue<T>.current: MutableStateFlow<T> get() = flow

/** A time in the clip's own time as timeline time: the clip's position added. */
fun Clip2.toTimelineTime(localTime: Long): Long = positionUs + localTime

/** The easing's value at [fraction] (interpolate). */
fun Easing.transform(fraction: Float): Float = interpolate(fraction)
