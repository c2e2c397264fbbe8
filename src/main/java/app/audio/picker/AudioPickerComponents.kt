@file:JvmName("AudioPickerComponents")

package app.audio.picker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.root.Tracker
import com.lanvavia.root.Analytics

/**
 * One button of an editor toolbar: the icon over its label. A click is logged with its action and
 * the toolbar it came from, then handed to onClick. A disabled button is dimmed to half alpha and
 * takes no click; a null enabled counts as enabled.
 */
@Composable
fun addAudioButton(
    modifier: Modifier = Modifier,
    icon: Int,
    text: String,
    action: Analytics.Action,
    source: Analytics.Source,
    enabled: Boolean? = true,
    color: Any? = null,
    onClick: () -> Any?,
) {
    val isEnabled = enabled != false
    val tint = color as Color? ?: LocalContentColor.current
    Column(
        modifier = modifier
            .alpha(if (isEnabled) 1f else 0.5f)
            .clickable(enabled = isEnabled) {
                Tracker.logAction(action, source)
                onClick()
            },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(painterResource(icon), text, tint = tint)
        Text(text, color = tint)
    }
}

/**
 * The audio picker's list of audio extracted from videos (MixedActionHandler kind 10: modifier,
 * editor, the pick callback). No file holds what it draws: it emits nothing.
 */
@Composable
fun extractedAudioList(modifier: Modifier, editor: editor.state.PlaybackComponent, onSelect: Function2<*, *, *>) {
}

/**
 * The audio picker's permission request (MixedActionHandler kind 11: the request and dismiss
 * actions, the modifier). No file holds what it draws: it emits nothing.
 */
@Composable
fun permissionRequestContent(onRequest: () -> Unit, onDismiss: () -> Unit, modifier: Modifier) {
}

/**
 * The audio picker screen (SheetContentLambda kind 3 restarts it with the editor). No file holds
 * what it draws: it emits nothing.
 */
@Composable
fun audioPickerScreen(editor: editor.state.PlaybackComponent) {
}

/**
 * The audio picker's content (s0_2 kind 13 restarts it with the editor and the pick callback). No
 * file holds what it draws: it emits nothing.
 */
@Composable
fun audioPickerContent(editor: editor.state.PlaybackComponent, onSelect: Function2<*, *, *>) {
}

/** ComposableDispatcher's index 4 slot (an add-audio section): no file holds what it draws; it emits nothing. */
fun addAudioSection(changed: Int, modifier: Modifier, editor: editor.state.PlaybackComponent, composer: androidx.compose.runtime.Composer) {
}

/**
 * The audio picker's section over its document launcher (ComposableInvoker kind 0 restarts it with
 * the modifier, the launcher, enabled and the content). No file holds what it draws: it emits
 * nothing.
 */
@Composable
fun AudioPickerSection(modifier: Modifier, launcher: app.common.LauncherDelegate, enabled: Boolean, content: Function2<*, *, *>) {
}
