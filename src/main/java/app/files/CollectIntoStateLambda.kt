/*
 * Collects every flow value through a StateSetter built on the given produceState scope.
 */
package app.files

import kotlinx.coroutines.flow.Flow
import androidx.compose.runtime.ProduceStateScope

internal suspend fun collectIntoStateLambda(
    flow: Flow<*>,
    state: ProduceStateScope<Any?>,
    index: Int
) {
    // Index 2 gives key 5.
    flow.collect(StateSetter(
        /* target = */
        state,
        /* key = */
        2 * index + 1
    ))
}
