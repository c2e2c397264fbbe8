package editing

import app.anim.EditorActionRunner
import editor.state.PlaybackComponent

/**
 * The editor sheets' no-argument actions on the editor (SheetLambda's FadeController and
 * EditorClose kinds 0-3, 6-9, 11, 15): the first commit's EditorActionRunner holds their bodies
 * under the same kinds (0-3 close the panel, 6 and 7 start a features or object tracking), but 15.
 */
class EditorClose(private val owner: PlaybackComponent, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Kind 15 is the blend sheet's close (SheetLambda's last index), which closes the panel as
        // the other sheets' closes (0-3) do; EditorActionRunner's 15 is play.
        EditorActionRunner(owner, if (kind == 15) 0 else kind).invoke()
    }
}
