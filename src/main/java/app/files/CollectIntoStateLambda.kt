package app.files

import kotlinx.coroutines.flow.Flow
import androidx.compose.runtime.ProduceStateScope as j1_2

internal suspend fun collectIntoStateLambda(
    flow: Flow<*>,
    state: j1_2<Any?>,
    index: Int
) {
    // Key is always odd, for example index 3 gives key 7.
    flow.collect(StateSetter(
        /* target = */
        state,
        /* key = */
        2 * index + 1
    ))
}
