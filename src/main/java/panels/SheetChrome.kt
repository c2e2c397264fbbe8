package panels

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.editor.SheetHeaderKt
import editor.state.PlaybackComponent

/**
 * The editor sheets' frame as SheetLambda calls it (passing the composer): the header hands on to
 * SheetHeaderKt.SheetHeader; the info dialog's title, text and icon and the bottom panel have no body
 * anywhere and emit nothing.
 */
object SheetChrome {
    @JvmField
    val infoDialogTitle: @Composable () -> Unit = {}

    @JvmField
    val infoDialogText: @Composable () -> Unit = {}

    @JvmField
    val infoIcon: Function2<Any?, Any?, Any?> = { _, _ -> Unit }

    @JvmStatic
    fun SheetHeader(
        icon: Any?,
        title: String?,
        flag: Boolean,
        onClose: Function0<Any?>,
        previewEnabled: Boolean,
        onPreviewChange: Any?,
        onDone: Function0<Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = SheetHeaderKt.SheetHeader(icon, title, flag, onClose, previewEnabled, onPreviewChange, onDone, composer, changed, defaults)

    @JvmStatic
    fun BottomPanel(changed: Int, modifier: Modifier, owner: PlaybackComponent, composer: Composer) {
    }
}
