package og

import com.lanvavia.editor.dto.AspectRatio
import editor.state.EditorState
import editor.state.PlaybackComponent

/** An aspect ratio tile's click (EditorSheetContent's aspect ratio section, kind 13): the editor takes the ratio. */
class r_2(@JvmField val kind: Int, @JvmField val editor: PlaybackComponent, @JvmField val ratio: AspectRatio?) : Function0<Any?> {
    override fun invoke(): Any? {
        // Mask 61 keeps every value but the aspect ratio.
        editor.dispatch { state -> EditorState.copy(state, null, ratio, false, false, 0f, 0f, 61) }
        return Unit
    }
}
