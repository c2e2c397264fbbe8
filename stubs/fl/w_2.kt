// Stand-in for kotlinx.coroutines' combine over an array of flows (the flow R8 made of the inline
// combine(vararg flows, transform)) under the decompiled name fl.w_2: the arity it was built with,
// the flows, and the transform of each array of their latest values; hands on to the real combine.
package fl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

@Suppress("UNCHECKED_CAST")
class w_2(arity: Int, flows: Array<Flow<*>>, transform: Any) : Flow<Any?> {
    private val combined: Flow<Any?> =
        combine(flows.map { it as Flow<Any?> }) { values -> (transform as suspend (Array<Any?>) -> Any?)(values) }

    override suspend fun collect(collector: FlowCollector<Any?>) = combined.collect(collector)
}
