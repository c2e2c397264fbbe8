package store

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberUpdatedState
import app.base.BaseViewModel

/**
 * A component's state read in composition through a selector; recomposes when the state changes.
 */
@Composable
fun <S, R> collectState(component: BaseViewModel<S>, selector: (S) -> R): State<R> {
    val state = component.state.collectAsState()
    return rememberUpdatedState(selector(state.value))
}
