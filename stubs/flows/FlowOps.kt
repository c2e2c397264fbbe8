// Stand-ins for the kotlinx.coroutines flow operator EditorTaskLambda variant 9 calls (switchLatest
// = flatMapLatest) and the merged transform it hands it (LatestLambda: the first commit holds no
// body for kind 11; each value passes on as a one-value flow); launchIn and throttle (= sample) as
// selection.l1_2 kind 26 (the tracking's collectors) calls them.
package flows

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.sample
import kotlin.coroutines.Continuation

object FlowOps {
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun switchLatest(flow: Flow<Any?>, transform: suspend (Any?) -> Flow<Any?>): Flow<Any?> = flow.flatMapLatest(transform)

    @JvmStatic
    fun launchIn(flow: Flow<Any?>, scope: CoroutineScope): Job = flow.launchIn(scope)

    @OptIn(FlowPreview::class)
    @JvmStatic
    fun throttle(flow: Flow<Any?>, periodMillis: Long): Flow<Any?> = flow.sample(periodMillis)
}

class LatestLambda(completion: Continuation<*>?, private val owner: Any?, private val kind: Int) : suspend (Any?) -> Flow<Any?> {
    override suspend fun invoke(value: Any?): Flow<Any?> = flowOf(value)
}
