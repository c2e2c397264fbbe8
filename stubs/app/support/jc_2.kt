// Stand-in for the obfuscated kotlinx.coroutines helper app.support.jc_2: `a` is
// JobKt.cancelAndJoin (cancels the job and suspends until it completes).
package app.support

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

object jc_2 {
    @JvmStatic
    suspend fun a(job: Job) = job.cancelAndJoin()

    /** The same, called with its continuation (IndexedSuspendLambda body 24). */
    @JvmStatic
    @JvmName("aWithContinuation")
    @Suppress("UNCHECKED_CAST")
    fun a(job: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? =
        (suspend { (job as Job).cancelAndJoin() }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
}
