package common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import editor.state.PlaybackComponent

/** The tracking overlay's selection panel (SheetLambda kind 6): no body anywhere, it emits nothing. */
object OverlayPanels {
    @JvmStatic
    fun SelectionPanel(changed: Int, modifier: Modifier, owner: PlaybackComponent, composer: Composer) {
    }
}
