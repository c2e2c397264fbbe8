package app.editor.screen

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.h0_2
import androidx.compose.ui.input.pointer.s_2
import app.dispatch.MultiTaskLambda
import editor.state.PlaybackComponent
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.isActive
import o1.d_2
import kotlin.jvm.internal.Ref.ObjectRef
import app.scroll.r2_2
import app.scroll.t2_2
import app.scroll.x0_2
import app.scroll.y0_2
import app.scroll.z0_2
import androidx.compose.runtime.MutableState
import yk.f_2

/**
 * Suspending bodies for pointer input handling and sequence building; [kind] selects which one runs.
 */
class PointerGestureCoroutine(
    private val kind: Int,
    private val source: Any,
    private val saved: Any?
) : Function2<Any?, Any?, Any?> {

    // The argument order the Kotlin callers use; as a Function2 it is the suspend block
    // (receiver, continuation) that awaitEachGesture / the sequence builder runs.
    constructor(source: Any, saved: Any?, kind: Int) : this(kind, source, saved)

    // The Java callers' order: captured values, the (unused) completion, then the kind.
    constructor(saved: Any?, source: Any, completion: Continuation<*>?, kind: Int) : this(kind, source, saved)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, completion: Any?): Any? =
        suspend { run(receiver!!) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run(receiver: Any) {
        when (kind) {
            // Consumes down events whose position lies outside the state's bounds
            0 -> {
                receiver as h0_2
                val playback = saved as PlaybackComponent
                @Suppress("UNCHECKED_CAST")
                val startPositionState = source as MutableState<d_2>
                // Never returns normally; only cancellation of the coroutine ends this loop.
                while (true) {
                    // The Initial pass lets this consume the down before child handlers see it in
                    // the Main pass.
                    val event = receiver.a(PointerEventPass.Initial)
                    // Only the first matching change per event is checked; events without one are
                    // skipped.
                    val down = event.a.firstOrNull { s_2.a(it) }
                    if (down == null) continue
                    if (!startPositionState.value.a(down.c)) {
                        playback.getAdsState().reportProgress()
                        down.a()
                    }
                }
            }

            // Tracks a press until the first pointer is no longer pressed
            1 -> {
                receiver as h0_2
                val dragObserver = source as TextDragObserver
                val down = r2_2.c(receiver)
                // d() runs before waiting and c() only when the press ends here, so cancellation
                // skips c().
                dragObserver.d()
                while (true) {
                    val event = receiver.a(PointerEventPass.Main)
                    val isPressed = event.a.any { s_2.e(it.a, down.a) && it.d }
                    if (!isPressed) {
                        dragObserver.c()
                        return
                    }
                }
            }

            // Repeats the gesture block while the parent context is active
            2 -> {
                receiver as h0_2
                val parentContext = saved as CoroutineContext
                @Suppress("UNCHECKED_CAST")
                val gestureBlock = source as suspend h0_2.() -> Unit
                // Each iteration runs one gesture and then waits on the Final pass, whether the
                // gesture ended normally or was cancelled.
                while (parentContext.isActive) {
                    try {
                        gestureBlock(receiver)
                        t2_2.c(receiver, PointerEventPass.Final)
                    } catch (e: CancellationException) {
                        // A cancelled gesture block restarts while the parent context is still
                        // active; otherwise the cancellation is rethrown and the loop stops.
                        if (parentContext.isActive) {
                            t2_2.c(receiver, PointerEventPass.Final)
                        } else {
                            throw e
                        }
                    }
                }
            }

            // Yields each value from the source until it returns null
            3 -> {
                val task = source as MultiTaskLambda
                val sequenceScope = receiver as f_2
                while (true) {
                    // Stops at the first null, which is never yielded; no later values are
                    // requested.
                    val next = task.invoke() ?: break
                    sequenceScope.b(next)
                }
            }

            // Waits on the given pass and stores in the ref how the press ended
            else -> {
                receiver as h0_2
                @Suppress("UNCHECKED_CAST")
                val resultRef = source as ObjectRef<Any?>
                val canceled = saved as PointerEventPass
                while (true) {
                    val event = receiver.a(canceled)
                    // The checks run in this order, so an event matching the first is reported as
                    // y0_2 even if a later check also holds.
                    if (event.a.all { s_2.c(it) }) {
                        resultRef.element = y0_2(event.a[0])
                        return
                    }
                    if (event.c == 2) {
                        resultRef.element = z0_2.a
                        return
                    }
                    if (event.a.any { it.b() || s_2.f(it, receiver.D.V, receiver.b()) }) {
                        resultRef.element = x0_2.a
                        return
                    }
                    // A change consumed by another handler in the Final pass ends the wait with
                    // x0_2.a, as the check above does.
                    val event2 = receiver.a(PointerEventPass.Final)
                    if (event2.a.any { it.b() }) {
                        resultRef.element = x0_2.a
                        return
                    }
                }
            }
        }
    }
}
