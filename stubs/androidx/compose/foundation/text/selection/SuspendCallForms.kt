// Stand-in: the call forms of kotlinx.coroutines and Compose members that IndexedSuspendLambda
// (an R8-merged class written as the state machines kotlinc generates) uses: suspend members
// called with the caller's continuation, under their R8 names. Each hands on to the real member.
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.selection

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex

/** Flow.collect(collector) given its continuation. */
internal fun Flow<*>.collect(collector: FlowCollector<*>, continuation: Continuation<*>): Any? {
    val flow = this as Flow<Any?>
    return (suspend { flow.collect(collector as FlowCollector<Any?>) })
        .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** Mutex.lock(null) given its continuation (R8 `b`). */
internal fun Mutex.b(continuation: Continuation<*>): Any? {
    val mutex = this
    return (suspend { mutex.lock(null) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** Mutex.unlock(owner) (R8 `i`). */
internal fun Mutex.i(owner: Any?) = unlock(owner)

/** Deferred.await (Job.join for a job that is no Deferred) given its continuation (R8 `s`). */
internal fun Job.s(continuation: Continuation<*>): Any? {
    val job = this
    return (suspend { if (job is Deferred<*>) job.await() else job.join() })
        .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/** The pointer handler run on its scope, given its continuation. */
internal fun PointerInputEventHandler.invoke(scope: Any?, continuation: Continuation<*>): Any? {
    val handler = this
    return (suspend { with(handler) { (scope as PointerInputScope).invoke() } })
        .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** StateFlow.value read as Java reads it. */
internal fun MutableStateFlow<*>.getValue(): Any? = value

/** State.value read as Java reads it. */
internal fun androidx.compose.runtime.State<*>.getValue(): Any? = value

/**
 * InvalidationTracker's trigger sync under its R8 names (`b.f(continuation)`, IndexedSuspendLambda
 * body 12): InvalidationTracker.sync.
 */
internal val androidx.room.InvalidationTracker.b: RoomTrackerSync
    get() = RoomTrackerSync(this)

internal class RoomTrackerSync(private val tracker: androidx.room.InvalidationTracker) {
    fun f(continuation: Continuation<*>): Any? =
        (suspend { tracker.sync() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
