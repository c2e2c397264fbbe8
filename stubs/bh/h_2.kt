// Stand-in for an R8-merged FlowCollector class under the decompiled name bh.h_2 (its owner and
// kind: IndexedSuspendLambda bodies 18 and 26 build kinds 4 and 8). No file holds those bodies, and
// no caller builds bodies 18 and 26.
package bh

import kotlinx.coroutines.flow.FlowCollector

class h_2(@JvmField val owner: Any?, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw UnsupportedOperationException("bh.h_2 kind $kind: no file holds this collector")
    }
}
