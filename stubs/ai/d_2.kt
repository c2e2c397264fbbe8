// Stand-in for an R8-merged flow operator class under the decompiled name ai.d_2 (a Flow over a
// source, the operator chosen by its kind: IndexedSuspendLambda bodies 18, 21, 27 build kinds 2,
// 3, 6, 9). No file holds the operators, and no caller builds those bodies.
package ai

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class d_2(@JvmField val source: Flow<*>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        throw UnsupportedOperationException("ai.d_2 kind $kind: no file holds this operator")
    }
}
