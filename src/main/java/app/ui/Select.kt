package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.Flow

/**
 * A view model's state in composition: builder makes a flow of the owner (made again when the
 * owner changes); the state holds initial until the flow emits, then each value it emits.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun <T, S> select(owner: T, initial: S, builder: (T) -> Any?): MutableState<S> {
    val flow = remember(owner) { builder(owner) as Flow<S> }
    val state = remember { mutableStateOf(initial) }
    LaunchedEffect(flow) {
        flow.collect { state.value = it }
    }
    return state
}
