package app.editor.bar

import androidx.compose.runtime.Composer
import app.core.ComposeItemSections
import editor.state.PlaybackComponent

/** The editor route's screen in its compiled form (editor, activity, composer, changed bits). */
object EditorTopBar {
    @JvmStatic
    fun editorTopBar(editor: PlaybackComponent, activity: Any?, composer: Composer, changed: Int) {
        ComposeItemSections.renderEditorScreen(editor, composer, changed)
    }
}
