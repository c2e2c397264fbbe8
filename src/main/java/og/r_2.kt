package og

import com.lanvavia.editor.dto.AspectRatio
import editor.state.PlaybackComponent

/**
 * An aspect ratio tile's click (EditorSheetContent's aspect ratio section, kind 13): the merged
 * thunk under its obfuscated name, same (opcode, receiver, argument) as the first commit's
 * settings.SwitchThunk, whose opcode 13 holds the body (log, the preview's ratio, the reducer).
 */
class r_2(@JvmField val kind: Int, @JvmField val editor: PlaybackComponent, @JvmField val ratio: AspectRatio?) : Function0<Any?> {
    override fun invoke(): Any? = settings.SwitchThunk(kind, editor, ratio).invoke()
}
