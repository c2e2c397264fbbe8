package app.editor.screen

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.editor.UndoRedoAction
import app.export.ExportState
import app.history.update.ControllerState
import app.timeline2.EffectDispatcher
import com.lanvavia.app.R
import com.lanvavia.editor.export.ExportStage
import editor.state.PlaybackComponent

/**
 * The editor's header (TrackEditorComposables.editorHeader, what actions.EditorContentLambda kind 8
 * shows above the timeline). No file holds its layout; its buttons run the first commit's actions:
 * back is the editor's onBackPressed, "Tutorials" opens the tutorials sheet (EditorActionRunner 13,
 * which no other file builds; the tooltip TutorialContent 0 carries that title), undo and redo are
 * UndoRedoAction 3 and 2, enabled as the history's ControllerState says (what the undo and redo
 * buttons show), and export runs onExport, its content being EffectDispatcher's export button
 * content (the label, or a progress while an export runs).
 */
@Composable
fun EditorHeader(editor: PlaybackComponent, modifier: Modifier, onExport: () -> Unit) {
    val history by editor.getController().state.collectAsState()
    val export by editor.getSubtitles().state.collectAsState()
    val steps = history as ControllerState
    val busy = (export as ExportState).stage != ExportStage.IDLE
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Image(
            painterResource(R.drawable.ic_arrow_back), stringResource(R.string.back),
            Modifier.clickable { editor.onBackPressed() }.padding(16.dp),
        )
        Spacer(Modifier.weight(1f))
        Text(
            stringResource(R.string.tutorials_title),
            Modifier.clickable { app.anim.EditorActionRunner(editor, 13).invoke() }.padding(12.dp),
        )
        Image(
            painterResource(R.drawable.ic_undo), stringResource(R.string.undo),
            Modifier.clickable(enabled = steps.canMoveUp) { UndoRedoAction(steps.canMoveUp, editor, 3).invoke() }.padding(12.dp),
        )
        Image(
            painterResource(R.drawable.ic_redo), stringResource(R.string.redo),
            Modifier.clickable(enabled = steps.canMoveDown) { UndoRedoAction(steps.canMoveDown, editor, 2).invoke() }.padding(12.dp),
        )
        Button(onClick = onExport, modifier = Modifier.padding(horizontal = 12.dp)) {
            AnimatedContent(busy) { exporting ->
                EffectDispatcher(8).invoke(this, exporting, currentComposer, 0)
            }
        }
    }
}
