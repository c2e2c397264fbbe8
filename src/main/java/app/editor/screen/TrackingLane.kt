package app.editor.screen

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.selection.l1_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.editor.actions.SpeedSheetContent
import editor.state.SelectionState

/**
 * The tracking lane under the main track (TrackEditorComposables.showTrackingTimeline): while
 * [visible], the tracking panel (SpeedSheetContent's tracking kind: TrackingOverlay.Panel, the
 * selection's tracked windows under the lane's label). A tap on the lane activates the selection's
 * tracking (selection.l1_2 kind 26, which acts only while the selection has none yet).
 */
@Composable
fun TrackingLane(modifier: Modifier, data: TimelineData, visible: Boolean) {
    val tracking = remember { mutableStateOf(false) }
    tracking.value = (data.selectionState.value as SelectionState).hasTracking()
    val activate = remember(data) { l1_2(26, data, tracking) }
    val panel = remember(data) { SpeedSheetContent(data, data.selectionState) }
    AnimatedContent(visible, if (visible) modifier.clickable { activate() } else modifier) { shown ->
        panel(this, shown, currentComposer, 0)
    }
}
