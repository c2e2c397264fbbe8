@file:JvmName("RememberFlows")

package app.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.Flow

/**
 * A flow's values passed through mapper, as state: [initial] (already mapped) until the flow
 * emits, then mapper of each value.
 */
@Composable
fun <T, R> collectMappedAsState(flow: Flow<T>, initial: R, mapper: (T) -> R): MutableState<R> {
    val state = remember { mutableStateOf(initial) }
    LaunchedEffect(flow) {
        flow.collect { state.value = mapper(it) }
    }
    return state
}

/** The same helpers under the object name that Kotlin and Java callers write before them. */
object RememberHelpers {
    @JvmStatic
    @Composable
    fun <T, R> collectMappedAsState(flow: Flow<T>, initial: R, mapper: (T) -> R): MutableState<R> =
        app.support.collectMappedAsState(flow, initial, mapper)

    /** A mutable state made by [init], made again when [key] changes. */
    @JvmStatic
    @Composable
    fun <T> rememberMutableState(key: Any?, init: () -> T): MutableState<T> = remember(key) { mutableStateOf(init()) }
}
