// Stand-in for Compose foundation's detectTransformGestures gesture block (TransformGestureDetector.kt:
// the block it hands awaitEachGesture) under the decompiled name app.scroll.u2(onGesture, completion),
// as app.editor.DragGestureHandler runs it through t2_2.d. One pointer only: each move of the first
// down's pointer is a pan around its position, zoom 1, rotation 0; the gesture ends on its release.
package app.scroll

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class u2(
    private val onGesture: Function4<Any?, Any?, Any?, Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<AwaitPointerEventScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: AwaitPointerEventScope, continuation: Continuation<Unit>): Any? =
        suspend { gesture(scope) }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun gesture(scope: AwaitPointerEventScope) {
        val down = scope.awaitFirstDown(requireUnconsumed = false)
        while (true) {
            val change = scope.awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: return
            if (!change.pressed) return
            onGesture.invoke(change.position, change.position - change.previousPosition, 1f, 0f)
            change.consume()
        }
    }
}
