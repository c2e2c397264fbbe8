package collectors

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector of EditorTasks' timeline step (kind 0, which no caller builds; kind 4 here): the
 * three counters and the store it was built with. The first commit holds no body for it, so each
 * value is taken and dropped.
 */
class ResultCollector(
    private val first: Ref.IntRef,
    private val second: Ref.IntRef,
    private val third: Ref.IntRef,
    private val store: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}
