package textedit

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import app.base.BaseViewModel
import app.editor.ClipUpdater
import app.editor.actions.SpeedSheetContent
import app.editing.ReplaceOverlayStep
import app.timeline2.TextClip
import clips.ClipSink
import clips.ClipState
import com.lanvavia.editor.sheets.volume.TextEditComponent
import editor.state.PlaybackComponent

/**
 * The text sheet's model (ProjectsSheetContent kind 0): the text clip being edited and the
 * parameter tab that shows. The input row, the caption field and the style editors hand it each
 * edited copy of the clip; done closes the sheet through the editor, and closing commits the edit.
 */
class TextEditViewModel(
    private val presenter: PlaybackComponent,
    private val opened: TextClip,
) : BaseViewModel<ClipState>(presenter.componentContext, ClipState(opened, TextEditComponent.TextParameters.FONT)),
    TextEditController,
    ClipSink,
    ClipUpdater {
    override fun push(clip: TextClip) {
        reduce { ClipState(clip, parameters) }
    }

    override fun update(clip: TextClip) {
        push(clip)
    }

    override fun onTextChange(clip: TextClip, text: String) {
        push(TextClip.copyWith(clip, null, 0L, 0L, null, 0, null, text, null, null, null, null, 1983))
    }

    fun selectParameters(parameters: TextEditComponent.TextParameters) {
        reduce { ClipState(clip, parameters) }
    }

    fun onDone() {
        presenter.onBackPressed()
    }

    /** The sheet's edits reach the project when it closes: one history step puts the edited clip in place of the clip it opened on. */
    fun dispose() {
        val edited = state.value.clip
        if (edited != opened) {
            presenter.historyController.execute(ReplaceOverlayStep(com.lanvavia.app.R.string.history_edit_text, edited))
        }
        onClose()
    }
}

/**
 * The panel of one parameter tab (SpeedSheetContent kind 1: the font picker, style, stroke,
 * shadow, background or layout editor of the clip).
 */
@Composable
fun AnimatedContentScope.TextParametersPanel(
    parameters: TextEditComponent.TextParameters,
    viewModel: TextEditViewModel,
    clip: TextClip,
) {
    val state = rememberUpdatedState(ClipState(clip, parameters))
    SpeedSheetContent(viewModel, state, 1).invoke(this, parameters, currentComposer, 0)
}
