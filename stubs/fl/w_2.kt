// Stand-in for kotlinx.coroutines' combine over an array of flows (the flow R8 made of the inline
// combine(vararg flows, transform)) under the decompiled name fl.w_2: the arity it was built with,
// the flows, and the transform of their latest values, which takes them as one array (a suspend
// Function2) or one argument each (a suspend lambda of the flows' count plus its continuation, as
// LayoutStateUpdater); hands on to the real combine.
package fl

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

@Suppress("UNCHECKED_CAST")
class w_2(arity: Int, flows: Array<Flow<*>>, transform: Any) : Flow<Any?> {
    private val combined: Flow<Any?> =
        combine(flows.map { it as Flow<Any?> }) { values ->
            if (transform is Function2<*, *, *> && flows.size != 1) {
                (transform as suspend (Array<Any?>) -> Any?)(values)
            } else {
                val invoke = transform.javaClass.getMethod("invoke", *Array(values.size + 1) { Any::class.java })
                suspendCoroutineUninterceptedOrReturn { continuation -> invoke.invoke(transform, *values, continuation) }
            }
        }

    override suspend fun collect(collector: FlowCollector<Any?>) = combined.collect(collector)
}
