package app.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import editor.state.EditorState
import editor.state.PlaybackComponent

/** The editor's state passed through mapper, as state that follows the editor's state flow. */
@Composable
fun <R> collectEditorState(component: PlaybackComponent, mapper: (EditorState) -> R): MutableState<R> =
    collectMappedAsState(component.state, mapper(component.state.value), mapper)

/** [value] passed through mapper, as state; mapped again when the value changes. */
@Composable
fun <T, R> mapEditorState(editor: PlaybackComponent, value: T, mapper: (T) -> R): State<R> =
    remember(value) { mutableStateOf(mapper(value)) }
