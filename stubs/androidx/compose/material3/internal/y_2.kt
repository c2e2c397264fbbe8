// Stands in for one of material3's internal gesture blocks under its R8 name: the block
// SelectionPointerHandler (variant 0) hands to awaitEachGesture while its state holds true. It
// takes the gesture's first event in the initial pass and consumes its changes, so the content
// under it gets none (the stand-in's gesture scope delivers no events).
package androidx.compose.material3.internal

import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class y_2(
    private val state: State<*>,
    completion: Continuation<*>?,
    private val arity: Int,
) : (AwaitPointerEventScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: AwaitPointerEventScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = {
            if (state.value == true) {
                scope.awaitPointerEvent(PointerEventPass.Initial).changes.forEach { it.consume() }
            }
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
