@file:Suppress("UNCHECKED_CAST")

package app.background.tasks

import ads.rewarded.AdsRepository
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * The task lambdas' state machines call suspend functions with their own continuation, as
 * compiled code does. Kotlin source cannot, so these forms take that continuation and start the
 * call with it: the answer is the call's value, or COROUTINE_SUSPENDED and the continuation is
 * resumed with the value later.
 */

internal fun MutableInteractionSource.emit(interaction: Interaction, continuation: Continuation<*>): Any? =
    (suspend { emit(interaction) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

internal fun <T> Flow<T>.collect(collector: FlowCollector<T>, continuation: Continuation<*>): Any? =
    (suspend { collect(collector) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

internal fun <E> ReceiveChannel<E>.receive(continuation: Continuation<*>): Any? =
    (suspend { receive() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<E>)

internal fun Job.join(continuation: Continuation<*>): Any? =
    (suspend { join() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

/** AdsRepository.loadAd under the name the task lambda calls it by. */
internal fun AdsRepository.load(initTimeoutMs: Long, timeoutMs: Long, continuation: Continuation<*>): Any? =
    (suspend { loadAd(initTimeoutMs, timeoutMs) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
