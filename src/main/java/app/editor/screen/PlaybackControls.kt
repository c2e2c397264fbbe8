package app.editor.screen

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.lanvavia.app.R
import editor.state.PlaybackComponent
import editor.state.PlaybackState
import kotlinx.coroutines.flow.StateFlow

/**
 * The editor's playback controls (TrackEditorComposables.playbackControls, ComposableScreenLambda
 * variant 1 restarts it). No file holds what it draws; written from the actions the first commit
 * holds for it, PlaybackAction over the player's playing flag: play / pause (kind 0), the previous
 * and next frame (3, 4), fullscreen (1) and the preview settings sheet (2: PlayerTarget.PREVIEW,
 * the preview resolution sheet); kinds 1 to 4 do nothing while playing. Icons and labels are
 * placeholders (no file holds them).
 */
@Composable
fun PlaybackControls(modifier: Modifier, editor: PlaybackComponent) {
    @Suppress("UNCHECKED_CAST")
    val playback = (editor.playbackState.flow as StateFlow<PlaybackState>).collectAsState()
    // The flag the actions read when they run (a callback's read: it recomposes nothing).
    val playing = remember { mutableStateOf(false) }
    playing.value = playback.value.isPlaying
    val actions = remember(editor) { (0..4).map { PlaybackAction(editor, playing, it) } }
    Row(modifier) {
        IconButton(onClick = { actions[0]() }) {
            if (playback.value.isPlaying) {
                Icon(painterResource(R.drawable.ic_pause), stringResource(R.string.pause))
            } else {
                Icon(painterResource(R.drawable.ic_play), stringResource(R.string.play))
            }
        }
        IconButton(onClick = { actions[3]() }) { Icon(painterResource(R.drawable.ic_frame_previous), stringResource(R.string.previous_frame)) }
        IconButton(onClick = { actions[4]() }) { Icon(painterResource(R.drawable.ic_frame_next), stringResource(R.string.next_frame)) }
        IconButton(onClick = { actions[1]() }) { Icon(painterResource(R.drawable.ic_fullscreen), stringResource(R.string.fullscreen)) }
        IconButton(onClick = { actions[2]() }) { Icon(painterResource(R.drawable.ic_settings), stringResource(R.string.preview_settings)) }
    }
}
