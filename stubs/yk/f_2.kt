// Stand-in for the Kotlin stdlib's SequenceBuilderIterator (private in SequenceBuilder.kt, so not
// to be had) under its decompiled name yk.f_2: the iterator of a sequence { } builder, which is
// also the builder coroutine's receiver and completion. B is the next step (the suspended builder);
// b(value) is yield.
package yk

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

class f_2 : Iterator<Any?>, Continuation<Unit> {
    @JvmField
    var B: Continuation<Unit>? = null
    private var ready = false
    private var done = false
    private var nextValue: Any? = null

    override fun hasNext(): Boolean {
        while (!ready && !done) {
            val step = B
            if (step == null) {
                done = true
            } else {
                B = null
                step.resume(Unit)
            }
        }
        return ready
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        ready = false
        val value = nextValue
        nextValue = null
        return value
    }

    /** yield: hands the value to the iterator and suspends until the next one is asked for. */
    suspend fun b(value: Any?) {
        nextValue = value
        ready = true
        suspendCoroutineUninterceptedOrReturn<Unit> { B = it; COROUTINE_SUSPENDED }
    }

    override val context: CoroutineContext get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Unit>) {
        result.getOrThrow()
        done = true
    }
}
