package panels

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.editor.MoveModeActions
import app.editor.SheetHeaderKt
import com.lanvavia.app.R
import com.lanvavia.editor.tracking.TrackingComponent
import editor.state.PlaybackComponent

/**
 * The editor sheets' frame as SheetLambda calls it (passing the composer): the header hands on to
 * SheetHeaderKt.SheetHeader; the info dialog's title, text and icon (the motion filter sheet's, built by
 * nothing) have no body anywhere and emit nothing. The bottom panel (SheetLambda 7, shown while a
 * tracking is edited: the tracking toolbar's Edit), whose body is in no file either, offers what the
 * edit's drags move (TrackingDragHandler reads it): MoveModeActions 0 / 1 / 2 (built by no other
 * file), the chosen one in the primary colour.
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
        val content: @Composable () -> Unit = {
            val mode = owner.getBannerHost().state.collectAsState().value.moveMode
            val labels = listOf(R.string.move_mode_current, R.string.move_mode_forward, R.string.move_mode_both)
            Row(modifier) {
                TrackingComponent.TrackingState.MoveMode.entries.forEachIndexed { index, option ->
                    Box(Modifier.clickable { MoveModeActions(owner, index).invoke() }) {
                        Text(stringResource(labels[index]), color = if (option == mode) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface)
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Any?>)(composer, 0)
    }
}
