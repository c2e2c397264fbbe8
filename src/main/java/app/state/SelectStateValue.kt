package app.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

/** A state holder's value passed through [selector], as state (Overlay.kt reads the playback so). */
@Composable
fun <S, R> selectAsState(holder: StateValue<S>, selector: (S) -> R): State<R> {
    val state = holder.flow.collectAsState()
    return remember(holder) { derivedStateOf { selector(state.value) } }
}
