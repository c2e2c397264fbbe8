package widgets

import app.export.ExportState
import com.lanvavia.editor.dto.FrameRate
import com.lanvavia.editor.dto.Quality
import com.lanvavia.editor.dto.Resolution
import editor.state.PlaybackComponent

/**
 * The export sheet's pickers' setters: the chosen quality (9), resolution (10) or frame rate (11)
 * goes into the export panel's state (ExportState.copy's mask keeps every other field).
 */
class ExportSettingSetter(private val owner: PlaybackComponent, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        owner.effectsController.updateUi { state ->
            when (kind) {
                9 -> ExportState.copy(state, null, null, null, null, 0f, null, null, value as Quality, false, 511 and 128.inv())
                10 -> ExportState.copy(state, null, null, null, null, 0f, value as Resolution, null, null, false, 511 and 32.inv())
                else -> ExportState.copy(state, null, null, null, null, 0f, null, value as FrameRate, null, false, 511 and 64.inv())
            }
        }
        return Unit
    }
}
