// Stand-in for an R8 name sm.a0_2 of the reorderable list library's state (u: the flow that
// IndexedSuspendLambda body 27 maps and drains; no caller builds body 27).
package sm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

open class a0_2 {
    @JvmField val u: Flow<*> = emptyFlow<Any?>()
}
