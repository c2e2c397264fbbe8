// Stand-in for an R8-merged suspend action class under the decompiled name
// androidx.compose.material3.internal.z_2 (captured block, completion, kind): IndexedSuspendLambda
// body 21 collects a flow with kind 2 over a Function0. No file holds the action's body, and no
// caller builds body 21.
package androidx.compose.material3.internal

import kotlin.coroutines.Continuation

class z_2(@JvmField val block: kotlin.jvm.functions.Function0<Any?>, completion: Continuation<*>?, @JvmField val kind: Int) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(value: Any?, continuation: Continuation<Any?>): Any? {
        throw UnsupportedOperationException("material3.internal.z_2 kind $kind: no file holds this action")
    }
}
