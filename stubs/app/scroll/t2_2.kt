// Stand-in for Compose foundation's ForEachGesture.kt under the decompiled static helper name
// app.scroll.t2_2: d is awaitEachGesture (called with an explicit continuation by the decompiled
// callers), c is awaitAllPointersUp; both hand on to the Compose stand-in.
package app.scroll

import androidx.compose.foundation.gestures.awaitAllPointersUp
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object t2_2 {
    @JvmStatic
    fun d(scope: PointerInputScope, block: Function2<AwaitPointerEventScope, Continuation<Unit>, Any?>, continuation: Continuation<Unit>): Any? =
        suspend {
            scope.awaitEachGesture { suspendCoroutineUninterceptedOrReturn<Unit> { block.invoke(this, it) } }
        }.startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    suspend fun c(scope: AwaitPointerEventScope, pass: PointerEventPass) = scope.awaitAllPointersUp(pass)
}
