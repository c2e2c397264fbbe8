package app.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import app.base.BaseViewModel

/** A view model's state passed through [selector], as state (Overlay.kt's panels read them so). */
@Composable
fun <S, R> selectAsState(model: BaseViewModel<S>, selector: (S) -> R): State<R> {
    val state = model.state.collectAsState()
    return remember(model) { derivedStateOf { selector(state.value) } }
}
