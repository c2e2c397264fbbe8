package app.editor.actions

import app.export.ExportState
import com.lanvavia.editor.export.ExportStage

/**
 * The export screen's stage steps (ExportState reducers), chosen by [kind]: 8 back to idle, 9
 * hiding the preview, 10 releasing it. Any other kind leaves the state as it is.
 */
class ToolbarContentLambda(private val kind: Int) : (ExportState) -> ExportState {
    override fun invoke(state: ExportState): ExportState {
        val stage = when (kind) {
            8 -> ExportStage.IDLE
            9 -> ExportStage.HIDING_PREVIEW
            10 -> ExportStage.RELEASING_PREVIEW
            else -> return state
        }
        return ExportState.copy(state, stage, null, null, null, 0.0f, null, null, null, false, 510)
    }
}
