// Stand-in for an R8 name h7.k0_2 of Room's code (a suspending table observer), whose f(continuation)
// IndexedSuspendLambda body 13 runs; no file holds its body and no caller builds body 13.
package h7

import kotlin.coroutines.Continuation

abstract class k0_2 {
    abstract fun f(continuation: Continuation<Any?>): Any?
}
