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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.selection.m1_2
import androidx.activity.result.contract.ActivityResultContracts
import android.net.Uri
import app.common.CacheEntry
import app.common.LauncherDelegate
import app.core.m7_2
import com.lanvavia.app.R
import kotlinx.coroutines.launch
import app.root.Tracker
import com.lanvavia.root.Analytics

/**
 * One button of an editor toolbar: the icon over its label. A click is logged with its action and
 * the toolbar it came from (unless the action logs itself: no action given), then handed to onClick. A disabled button is dimmed to half alpha and
 * takes no click; a null enabled counts as enabled.
 */
@Composable
fun addAudioButton(
    modifier: Modifier = Modifier,
    icon: Int,
    text: String,
    action: Analytics.Action?,
    source: Analytics.Source?,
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
                if (action != null && source != null) Tracker.logAction(action, source)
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
 * The audio picker screen (SheetContentLambda kind 3 restarts it with the editor), the content of
 * [AudioPickerSheet]. No file holds its body; written from its callers: the editor's sheet
 * (EditorScaffold, whose dismiss is the editor's back) over [audioPickerContent], whose pick
 * callback (the name and Uri that m1_2 kind 24 / l1_2 kind 19 hand on) runs the first commit's
 * ImportAudioLambda on the editor's scope and closes the sheet.
 */
@Composable
fun audioPickerScreen(editor: editor.state.PlaybackComponent) {
    val context = LocalContext.current
    val onSelect = remember(editor, context) {
        { name: String, uri: Uri ->
            editor.scope?.launch { ImportAudioLambda(context, uri, editor, name)() }
            editor.getPlayer().dismiss()
        }
    }
    app.editor.ui2.EditorScaffold(editor) {
        audioPickerContent(editor, onSelect)
    }
}

/**
 * The audio picker's content (s0_2 kind 13 restarts it with the editor and the pick callback). No
 * file holds its body; written from its callers: the system document request (OpenDocument, which
 * MediaPickRequest variant 1 asks for audio types) behind a LauncherDelegate, its result handled by
 * m1_2 kind 24 (the picked Uri's display name, then onSelect(name, uri)), and the AudioTracksList
 * (ActionLambda kind 0: its item over the launcher, v4_2 kind 5).
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun audioPickerContent(editor: editor.state.PlaybackComponent, onSelect: Function2<*, *, *>) {
    val context = LocalContext.current
    val delegate = remember { LauncherDelegate(CacheEntry()) }
    delegate.entry.launcher = m7_2.a(ActivityResultContracts.OpenDocument(), m1_2(24, context, onSelect), currentComposer, 0)
    val tracksList = remember(delegate) { ActionLambda(delegate, 0) as (LazyListScope) -> Unit }
    LazyColumn(Modifier.fillMaxWidth()) { tracksList(this) }
}

/**
 * The audio picker as the editor's sheet (TimelineController.open / setSelectedTool): the first
 * commit's sheet class for it is in no file. Its content (editor, composer, changed flags) is
 * [audioPickerScreen], composed through its restart lambda (SheetContentLambda kind 3).
 */
object AudioPickerSheet : editor.state.SheetState(
    androidx.compose.runtime.internal.ComposableLambda(
        { editor: Any?, composer: Any?, changed: Any? ->
            app.editor.actions.SheetContentLambda(editor as editor.state.PlaybackComponent, 0, 3).invoke(composer, changed)
        },
        true,
        -1706327340,
    ),
    null,
    510,
)

/**
 * ComposableDispatcher's index 4 slot (an add-audio section, composed in the root toolbar): no file
 * holds its body; written from its callers: the toolbar button that logs Analytics ADD_AUDIO from
 * the root toolbar and opens [AudioPickerSheet]. Its label and icon are in no file
 * (R.string.add_audio and ic_add are placeholders).
 */
@Suppress("UNCHECKED_CAST")
fun addAudioSection(changed: Int, modifier: Modifier, editor: editor.state.PlaybackComponent, composer: androidx.compose.runtime.Composer) {
    val section: @Composable () -> Unit = {
        val onClick = remember(editor) { { editor.getPlayer().open(AudioPickerSheet) } }
        addAudioButton(modifier, R.drawable.ic_add, stringResource(R.string.add_audio), Analytics.Action.ADD_AUDIO, Analytics.Source.TOOLBAR_ROOT, onClick = onClick)
    }
    (section as Function2<androidx.compose.runtime.Composer, Int, Any?>)(composer, 0)
}

/**
 * The audio picker's section over its document launcher (ComposableInvoker kind 0 restarts it with
 * the modifier, the launcher, enabled and the content). No file holds what it draws: it emits
 * nothing.
 */
@Composable
fun AudioPickerSection(modifier: Modifier, launcher: app.common.LauncherDelegate, enabled: Boolean, content: Function2<*, *, *>) {
}

/**
 * One row of the audio list (ScreenLambda kind 0: modifier, the track, the player while the row's
 * track is the one playing, the pick callback, the play action m1_2 kind 23). No file holds what
 * it draws: it emits nothing.
 */
@Composable
fun audioPlayerItem(
    modifier: Modifier,
    track: app.media.AudioTrack2,
    player: androidx.media3.exoplayer.ExoPlayer?,
    onSelect: Function2<*, *, *>,
    onPlay: Function1<*, *>,
) {
}

/**
 * The R8 singletons of the overlay replace menu's entries (ScreenLambda kind 1: the label and the
 * leading icon of each of its three DropdownMenuItems), under the names an earlier reading gave
 * them. No file holds what they draw; written from the entries' actions: a picked file (p2_2 kind 7),
 * a text (ReplaceAction kind 1), a sticker (ReplaceAction kind 2). Labels and icons are placeholders.
 */
private fun menuLabel(label: Int): androidx.compose.runtime.internal.ComposableLambda {
    val content: @Composable () -> Unit = { Text(stringResource(label)) }
    return androidx.compose.runtime.internal.ComposableLambda(label, true, content)
}

private fun menuIcon(icon: Int): androidx.compose.runtime.internal.ComposableLambda {
    val content: @Composable () -> Unit = { Icon(painterResource(icon), null) }
    return androidx.compose.runtime.internal.ComposableLambda(icon, true, content)
}

@JvmField val audioListCache = menuLabel(R.string.replace_media)
@JvmField val audioEmptyStateCache = menuIcon(R.drawable.ic_video_library)
@JvmField val audioTitleCache = menuLabel(R.string.add_text)
@JvmField val audioPlayerCache = menuIcon(R.drawable.ic_text)
@JvmField val audioProgressCache = menuLabel(R.string.add_sticker)
@JvmField val audioTrackCache = menuIcon(R.drawable.ic_sticker)

/**
 * The audio list (ComposableCallbackInvoker kind 0 restarts it: modifier, the tracks, a content
 * slot, two track callbacks, then the composer, changed flags and defaults). No file holds what it
 * draws: it emits nothing.
 */
fun AudioList(
    modifier: Modifier?,
    tracks: List<*>,
    content: Function2<*, *, *>?,
    onFirst: Function1<*, *>?,
    onSecond: Function1<*, *>?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) {
}
