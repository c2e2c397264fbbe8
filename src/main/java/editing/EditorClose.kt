package editing

import editor.state.PlaybackComponent

/**
 * The editor sheets' no-argument actions on the editor. The close buttons (kinds 0, 1, 2, 3, 15)
 * close the open panel as back does. The tracker sheet's option and card clicks (6, 7, 8, 9, 11)
 * have no body anywhere, so they do nothing here.
 */
class EditorClose(private val owner: PlaybackComponent, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0, 1, 2, 3, 15 -> owner.getPlayer().handleBack()
            else -> Unit
        }
    }
}
