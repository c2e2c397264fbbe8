package common

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that hands each value on to [downstream] (SessionWorker kind 19 wraps the editor's
 * update collector in one; [kind] is the form the caller names, 2).
 */
class ForwardingCollector(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
