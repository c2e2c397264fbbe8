// Stand-ins for the kotlinx.coroutines flow operator EditorTaskLambda variant 9 calls (switchLatest
// = flatMapLatest) and the merged transform it hands it (LatestLambda: the first commit holds no
// body for kind 11; each value passes on as a one-value flow).
package flows

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlin.coroutines.Continuation

object FlowOps {
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun switchLatest(flow: Flow<Any?>, transform: suspend (Any?) -> Flow<Any?>): Flow<Any?> = flow.flatMapLatest(transform)
}

class LatestLambda(completion: Continuation<*>?, private val owner: Any?, private val kind: Int) : suspend (Any?) -> Flow<Any?> {
    override suspend fun invoke(value: Any?): Flow<Any?> = flowOf(value)
}
