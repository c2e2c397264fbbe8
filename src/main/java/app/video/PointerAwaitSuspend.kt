/*
 * Awaits the next pointer event in the Main pass, as a single suspend call that a timeout can
 * wrap.
 */
package app.video

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass

suspend fun PointerAwaitSuspend(scope: AwaitPointerEventScope): PointerEvent {
    return scope.awaitPointerEvent(PointerEventPass.Main)
}
