/*
 * Builds the easing-curve editing panel and the keyframe button row for a PlaybackComponent.
 * curveEditor keeps the selected easing, its name resource, a playback progress and a start/end
 * time pair in remembered state, and hands all of them to syncEasingState once so the editor can
 * fill them in. It then draws either a prompt, an editable Bézier path or a plotted easing, plus a
 * value slider or preset row and a scrollable list of easings. Dragging the graph's progress goes
 * through seekWithinRange, which turns a 0–1 fraction into a time between the synced start and end
 * times and seeks the player there.
 */
package app.support

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lanvavia.app.R
import editor.state.PlaybackComponent
import app.timeline2.CubicBezierEasing
import app.timeline2.Curve
import app.timeline2.Easing
import panels.showEditorSection
import widgets.bezierPresetItems
import widgets.easingItems
import widgets.labeledDashedPath
import widgets.labeledValueSlider
import widgets.valueSlider
import widgets.verticalFadingEdge

/**
 * Prompt shown when no interpolator is selected.
 */
@Composable
fun selectInterpolatorPrompt(modifier: Modifier) {
    // Both children use weight(1f), so the image and the text each take half of the available
    // height.
    Column(modifier) {
        Image(
            painter = painterResource(R.drawable.placeholder_keyframes_curves),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().weight(1f).align(Alignment.CenterHorizontally)
                .padding(horizontal = 8.dp).padding(top = 16.dp),
        )
        Text(
            stringResource(R.string.select_an_interpolator),
            modifier = Modifier.align(Alignment.CenterHorizontally).weight(1f).padding(horizontal = 32.dp),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Interpolator block composable.
 */
@Composable
fun curveEditor(editor: PlaybackComponent, modifier: Modifier) {
    Column(
        modifier
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
            .pointerInput(Unit) {},
    ) {
        // If this list is empty, firstOrNull leaves the selection null and the panel shows only
        // the prompt until a selection is written.
        val easings = Easing.DEFAULT_EASING.value
        // local state for the block's easing
        val selectedEasing = remember { mutableStateOf(easings.firstOrNull()) }
        // Holds the label shown on the graph and starts at R.string.empty until syncEasingState
        // writes a real name.
        val nameRes = remember { mutableIntStateOf(R.string.empty) }
        val progress = remember { mutableFloatStateOf(0f) }
        // The start and end times stay null until synced, and seekWithinRange ignores progress
        // changes while either one is null.
        val startTime = remember { mutableStateOf<Long?>(null) }
        val endTime = remember { mutableStateOf<Long?>(null) }
        // Reading the state here makes the whole Row recompose when the selection changes, and the
        // smart casts below work on this stable local.
        val selected = selectedEasing.value
        val listState = rememberLazyListState()
        // A Unit key runs the sync once when the panel enters composition. The mutable holders and
        // the list state are passed in so the editor can write to them and scroll the easing row
        // later.
        LaunchedEffect(Unit) {
            editor.syncEasingState(easings, listState, selectedEasing, nameRes, progress, startTime, endTime)
        }
        Row(Modifier.height(180.dp)) {
            if (selected == null) {
                selectInterpolatorPrompt(Modifier.fillMaxSize())
            } else {
                // Only a cubic Bézier gets a path whose control points can be edited through
                // setEasing. Every other easing is drawn read-only from its transform.
                if (selected is CubicBezierEasing) {
                    // The remembered derived state yields null, not a cast error, if the selection
                    // later turns into an easing that is not a Bézier.
                    val curve = remember { derivedStateOf { selectedEasing.value as? CubicBezierEasing } }
                    labeledDashedPath(
                        Modifier.padding(start = 8.dp, top = 16.dp).fillMaxHeight().weight(1f),
                        curve,
                        { editor.setEasing(it) },
                        label = stringResource(nameRes.intValue),
                        progress = progress.floatValue,
                        onProgressChange = { seekWithinRange(startTime, endTime, editor, it) },
                    )
                } else {
                    // The plot samples selected.transform, so it shows this recomposition's
                    // selection. The progress marker and seeking behave the same as in the Bézier
                    // branch.
                    labeledValueSlider(
                        Modifier.padding(start = 8.dp, top = 16.dp).fillMaxHeight().weight(1f),
                        { selected.transform(it) },
                        lineWidth = 6.dp,
                        showPoints = false,
                        horizontalPadding = 16.dp,
                        verticalPadding = 32.dp,
                        gridLines = 4,
                        scale = 1.04f,
                        label = stringResource(nameRes.intValue),
                        axisLabel = stringResource(R.string.property_name_time),
                        progress = progress.floatValue,
                        onProgressChange = { seekWithinRange(startTime, endTime, editor, it) },
                    )
                }

                // A Curve also gets a slider bound to its value. The whole selectedEasing holder
                // goes to setCurveValue so the editor can swap in the updated easing.
                if (selected is Curve) {
                    valueSlider(
                        Modifier.padding(top = 24.dp, bottom = 8.dp)
                            .background(
                                MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f),
                                RoundedCornerShape(8.dp),
                            )
                            .padding(16.dp, 16.dp, 16.dp, 16.dp)
                            .fillMaxHeight(),
                        selected.value,
                        { editor.setCurveValue(selectedEasing, it) },
                        {},
                    )
                } else if (selected is CubicBezierEasing) {
                    // Bézier presets appear only for Bézier easings and are placed between the
                    // graph and the easing list.
                    LazyRow(
                        Modifier.padding(top = 8.dp).verticalFadingEdge(MaterialTheme.colorScheme.surface),
                        contentPadding = PaddingValues(vertical = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        bezierPresetItems(editor)
                    }
                }

                // This row uses the same listState that was given to syncEasingState, so the
                // editor can scroll it to the current easing.
                LazyRow(
                    Modifier.padding(horizontal = 16.dp).padding(top = 8.dp)
                        .verticalFadingEdge(MaterialTheme.colorScheme.surface),
                    state = listState,
                    contentPadding = PaddingValues(vertical = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    easingItems(easings, editor, selectedEasing)
                }
            }
        }
        // Placed outside the 180 dp Row, so the back and done header shows even while the prompt
        // is displayed.
        showEditorSection(
            title = stringResource(R.string.easing_curves),
            onBack = { editor.closeEasingCurves() },
            onDone = { editor.applyEasingCurves() },
        )
    }
}

/**
 * Maps a progress fraction into the synced time range and seeks the selected clip or overlay. For
 * example, with start 100 and end 1100 the range becomes 102..1098, and a fraction of 0.5 gives
 * 0.5 × 996 + 102 = 600.
 */
fun seekWithinRange(start: MutableState<Long?>, end: MutableState<Long?>, editor: PlaybackComponent, fraction: Float) {

    // Pulls each end inward by 2 time units, so a fraction of 0 or 1 lands just inside the range
    // instead of on its edge.
    val rangeStart = start.value?.let { it + 2L }
    val rangeEnd = end.value?.let { it - 2L }

    val selection = editor.getPlayer().selection.current.value
    val state = editor.settingsState.flow.value

    // The active clip wins over an overlay. With neither selected, the target is null and no seek
    // happens.
    val clip = if (selection.isClipSelected) {
        state.activeClip
    } else if (selection.hasOverlay()) {
        selection.overlay
    } else {
        null
    }

    // Nothing is done until both ends have been synced.
    if (rangeStart != null && rangeEnd != null) {
        // The fraction is clamped first, so a value of 1.5 still lands on rangeEnd. The float
        // result is truncated by toLong, and toTimelineTime converts it before seekTo.
        val pos = (fraction.coerceIn(0f, 1f) * (rangeEnd - rangeStart).toFloat() + rangeStart.toFloat()).toLong()
        clip?.let { editor.seekTo(it.toTimelineTime(pos)) }
    }
}


@Composable
fun keyframeControls(
    modifier: Modifier = Modifier,
    hasKeyframe: Boolean,
    graphEnabled: Boolean,
    showGraph: Boolean,
    editor: PlaybackComponent,
) {
    // The first icon switches between remove and add depending on hasKeyframe. The graph icon is
    // only present when showGraph is true, and at 0.3 alpha it still handles clicks.
    Row(
        modifier
            .background(Brush.verticalGradient(listOf(Color.Transparent, MaterialTheme.colorScheme.background)))
            .padding(start = 16.dp, end = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(7.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 1. Add/Remove Keyframe
        Image(
            painter = painterResource(if (hasKeyframe) R.drawable.ic_keyframe_remove else R.drawable.ic_keyframe_add),
            contentDescription = null,
            modifier = Modifier.size(32.dp).clip(RoundedCornerShape(6.dp))
                .clickable(onClick = { editor.toggleKeyframe() })
        )

        // 2. Graph button, dimmed when disabled
        if (showGraph) Image(
            painter = painterResource(R.drawable.ic_graph),
            contentDescription = null,
            modifier = Modifier.size(32.dp).clip(RoundedCornerShape(6.dp))
                .clickable(onClick = { editor.toggleCurveGraph() }).alpha(if (graphEnabled) 1f else 0.3f)
        )
    }
}
