package screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.editor.ui2.EditorScreen
import app.editor.ui2.ResolutionSheet
import app.editor.ui2.TutorialsSheet
import editor.state.PlaybackComponent

/**
 * The editor's sheets in their compiled form (component, composer, changed bits), as the merged
 * content lambdas (editor.state.EditorContentLambda kinds 1 to 3) call them.
 */
object EditorScreenKt {

    /** The editor's options sheet. */
    @JvmStatic
    fun EditorScreen(component: PlaybackComponent, composer: Composer, changed: Int) {
        invokeComposable(composer) { EditorScreen(component) }
    }

    /** The preview and tracker resolution sheet. */
    @JvmStatic
    fun ResolutionPanel(component: PlaybackComponent, composer: Composer, changed: Int) {
        invokeComposable(composer) { ResolutionSheet(component) }
    }

    /** The tutorials sheet. */
    @JvmStatic
    fun Tutorials(component: PlaybackComponent, composer: Composer, changed: Int) {
        invokeComposable(composer) { TutorialsSheet(component) }
    }

    /** The playback sheet's content (no caller builds its kind): the editor's options sheet. */
    @JvmStatic
    fun PlaybackContent(changed: Int, modifier: Modifier?, component: PlaybackComponent, composer: Composer) {
        invokeComposable(composer) { EditorScreen(component) }
    }
}
