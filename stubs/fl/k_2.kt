// Stand-in for an R8-merged kotlinx.coroutines flow operator under the decompiled name fl.k_2 (a
// Flow over a source, the operator chosen by its kind; IndexedSuspendLambda body 18 builds kind 5).
// No file holds the operator, and no caller builds body 18.
package fl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class k_2(@JvmField val source: Flow<*>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        throw UnsupportedOperationException("fl.k_2 kind $kind: no file holds this operator")
    }
}
