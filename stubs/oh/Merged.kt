// Stand-ins for R8-merged classes under the decompiled names oh.n_2, oh.k_2 and oh.e_2 that
// IndexedSuspendLambda bodies 21 and 22 name (no file holds them; no caller builds those bodies):
// n_2.c a flow source; k_2 an owner with a lock (c), a flag holder (a.o()) and a suspending runner
// (f(block, continuation)); e_2 the block body 22 hands it.
package oh

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.sync.Mutex

object n_2 {
    @JvmField val c: Flow<*> = emptyFlow<Any?>()
}

abstract class k_2 {
    @JvmField val c: Mutex = Mutex()
    abstract val a: Flag
    abstract fun f(block: Any?, continuation: Continuation<Any?>): Any?

    fun interface Flag {
        fun o(): Boolean
    }
}

class e_2(@JvmField val owner: k_2, completion: Continuation<*>?, @JvmField val kind: Int) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        throw UnsupportedOperationException("oh.e_2 kind $kind: no file holds this block")
    }
}
