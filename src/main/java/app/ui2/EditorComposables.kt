package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.timeline2.Params

/** The effect editor's screen as the root draws it (ComposeContent's last kind). */
object EditorComposables {
    /**
     * The screen for the effect named [effectId] with its [params]. No file says what it draws beyond
     * the [modifier]'s box.
     */
    @JvmStatic
    @Composable
    fun editorScreen(viewModel: EditorViewModel, modifier: Modifier, effectId: String, params: Params) {
        Box(modifier)
    }
}
