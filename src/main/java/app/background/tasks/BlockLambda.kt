@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.background.tasks

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * A suspend lambda of arity 2 (receiver, continuation) as the decompiled callers hand them to
 * launch / withContext / coroutineScope (cl.d0_2): each invoke runs [run] on a fresh copy bound to
 * the receiver, one suspend call resumed through this continuation.
 */
abstract class BlockLambda(completion: Continuation<*>?) :
    SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    private var label = 0
    private var receiver: Any? = null

    /** A fresh copy of this block for one run. */
    protected abstract fun copy(completion: Continuation<*>): BlockLambda

    /** The block's body, with the receiver it was invoked on. */
    protected abstract suspend fun run(receiver: Any?): Any?

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val created = copy(completion)
        created.receiver = value
        return created as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as BlockLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label == 0) {
            result.getOrThrow()
            label = 1
            val value = receiver
            return (suspend { run(value) }).startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)
        }
        return result.getOrThrow()
    }
}
