package qg

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import com.lanvavia.app.R
import com.lanvavia.editor.dto.Resolution
import editor.state.PlaybackComponent

/**
 * A resolution option's label (EditorSheetContent's resolution section: 12 preview, 13 proxy), a
 * composable (option) -> String: the resolution's label, or "none" for no resolution.
 */
class u_2(@JvmField val kind: Int) : Function3<Any?, Composer, Int, Any?> {
    override fun invoke(option: Any?, composer: Composer, changed: Int): Any? {
        val context = composer.consume(LocalContext) as Context
        return (option as Resolution?)?.label ?: context.getString(R.string.none)
    }
}

/** The effects sheet's header close (kind 16): closes the editor's open sheet. */
class w_2(@JvmField val editor: Any?, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        (editor as PlaybackComponent?)?.getPlayer()?.setSelectedTool(null)
        return Unit
    }
}
