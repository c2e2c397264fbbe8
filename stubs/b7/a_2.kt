// Stand-in for an R8-merged holder under the decompiled name b7.a_2: a its source, whose c(continuation)
// IndexedSuspendLambda body 5 returns (no file holds either; no caller builds body 5).
package b7

import kotlin.coroutines.Continuation

class a_2(@JvmField val a: Source) {
    fun interface Source {
        fun c(continuation: Continuation<Any?>): Any?
    }
}
