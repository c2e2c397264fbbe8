// Stand-in for the obfuscated name app.core.v8_2 (kotlin.coroutines.intrinsics): b = intercepted.
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

object v8_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(continuation: Continuation<*>): Continuation<Any?> = (continuation as Continuation<Any?>).intercepted()
}
