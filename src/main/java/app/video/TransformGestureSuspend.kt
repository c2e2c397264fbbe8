/*
 * Follows one pointer gesture from the first down until every pointer lifts or the gesture is
 * canceled, and turns it into a tap, a long press or a pan-and-zoom transform. Pan and zoom
 * accumulate until they pass touch slop. canZoom then decides once whether to accept the
 * transform, and accepted moves go to onTransform and the velocity tracker. A long press fires
 * through onMove if the pointer stays within slop for 500 ms after the down. After the loop, onUp
 * runs only for a plain tap, and onFling always gets the tracked velocity.
 */
package app.video

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.unit.Velocity
import kotlin.math.abs

suspend fun TransformGestureSuspend(
    scope: AwaitPointerEventScope,
    onDown: (Offset, Boolean) -> Unit,
    onMove: ((Offset) -> Unit)?,
    canZoom: (Offset, Float) -> Boolean,
    onTransform: (Offset, Offset, Float) -> Unit,
    velocityTracker: VelocityTracker,
    onUp: (Offset) -> Unit,
    onFling: (Offset) -> Unit
) {
    val touchSlop = scope.viewConfiguration.touchSlop
    var zoom = 1f
    var pan = Offset.Zero
    var pastTouchSlop = false
    var transformAccepted = false
    var longPressFired = false
    var canceled = false

    // Accepts a down even if another handler consumed it; onDown is told whether it was consumed.
    val down = scope.awaitFirstDown(requireUnconsumed = false)
    val downTime = System.currentTimeMillis()
    onDown(down.position, down.isConsumed)
    while (true) {
        val elapsed = System.currentTimeMillis() - downTime
        // While a long press can still fire, wait for the next event only until 500 ms after the down
        val longPressPending = !pastTouchSlop && !longPressFired && onMove != null && elapsed < 500L
        val event: PointerEvent? = if (longPressPending) {
            // withTimeoutOrNull yields null if no event arrives in the remaining time, and that
            // null is how the long press is detected.
            scope.withTimeoutOrNull(500L - elapsed) { PointerAwaitSuspend(this) }
        } else {
            scope.awaitPointerEvent(PointerEventPass.Main)
        }
        // Any change that another handler has already consumed cancels the gesture.
        canceled = event != null && event.changes.any { it.isConsumed }
        if (event == null) {
            onMove?.invoke(down.position)
            longPressFired = true
        } else if (!canceled) {
            val currentSize = event.calculateCentroidSize(useCurrent = true)
            val previousSize = event.calculateCentroidSize(useCurrent = false)
            // Compares the spread now with the spread before: sizes 60 and 50 give 1.2. A zero
            // size means no zoom.
            val zoomChange = if (currentSize == 0f || previousSize == 0f) 1f else currentSize / previousSize
            val currentCentroid = event.calculateCentroid(useCurrent = true)
            val panChange = if (currentCentroid == Offset.Unspecified) {
                Offset.Zero
            } else {
                currentCentroid - event.calculateCentroid(useCurrent = false)
            }
            if (!pastTouchSlop) {
                zoom *= zoomChange
                pan += panChange
                val centroidSize = event.calculateCentroidSize(useCurrent = false)
                // Zoom counts as motion scaled by finger spread, so a total zoom of 1.2 at spread
                // 50 gives 10 px. That value is compared with touchSlop, as the pan distance is.
                val zoomMotion = abs(1 - zoom) * centroidSize
                val panMotion = pan.getDistance()
                if (zoomMotion > touchSlop || panMotion > touchSlop) {
                    pastTouchSlop = true
                }
            }
            if (pastTouchSlop && !transformAccepted) {
                // canZoom is asked only once, with the change that crossed slop. Refusing cancels
                // the gesture before any onTransform call.
                if (!canZoom(panChange, zoomChange)) {
                    canceled = true
                    break
                }
                transformAccepted = true
            }
            // Fires a long press whose 500 ms passed while an event that stayed within slop was
            // being handled.
            if (longPressPending && !transformAccepted && System.currentTimeMillis() - downTime > 500L) {
                onMove?.invoke(down.position)
                longPressFired = true
            }
            if (pastTouchSlop) {
                val centroid = event.calculateCentroid(useCurrent = false)
                if (zoomChange != 1f || panChange != Offset.Zero) {
                    onTransform(centroid, panChange, zoomChange)
                    // Only the first pointer's movement feeds the velocity tracker. Changes that
                    // moved are consumed, so later handlers see them as consumed.
                    velocityTracker.addPointerInputChange(event.changes.first())
                    event.changes.forEach {
                        if (it.positionChange() != Offset.Zero) {
                            it.consume()
                        }
                    }
                }
            }
        }
        if (canceled) break
        // Ends the gesture once no pointer is pressed.
        if (event != null && !event.changes.any { it.pressed }) break
    }
    if (!transformAccepted && !longPressFired && !canceled) {
        onUp(down.position)
    }
    // Float.MAX_VALUE limits leave the velocity effectively unclamped. Resetting frees the tracker
    // for the next gesture, and onFling runs even after a cancel or a tap.
    val velocity = velocityTracker.calculateVelocity(Velocity(Float.MAX_VALUE, Float.MAX_VALUE))
    velocityTracker.resetTracking()
    onFling(Offset(velocity.x, velocity.y))
}
