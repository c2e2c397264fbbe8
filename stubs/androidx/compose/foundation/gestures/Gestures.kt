// Stand-in for Jetpack Compose's gesture detectors (tap, drag, drag after a long press, one-axis
// drags, transform) and Orientation, written on the pointer events PointerDispatch.kt hands a
// pointerInput handler, as Compose's are: a drag starts once the pointer has moved past the touch
// slop (the view configuration's) and reports the down position to onDragStart; a long press is a pointer held for
// the view configuration's long-press timeout without moving past the slop; a tap is a press released
// unconsumed (a double tap waits the double-tap timeout for a second one).
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.geometry.Size
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.abs
import kotlin.math.atan2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

enum class Orientation { Vertical, Horizontal }

interface PressGestureScope {
    suspend fun tryAwaitRelease(): Boolean
    suspend fun awaitRelease()
}

private class PressScope : PressGestureScope {
    /** true once the press is released, false once it is cancelled. */
    val released = CompletableDeferred<Boolean>()
    override suspend fun tryAwaitRelease(): Boolean = released.await()
    override suspend fun awaitRelease() {
        if (!tryAwaitRelease()) throw CancellationException("The press gesture was cancelled.")
    }
}

private val AwaitPointerEventScope.touchSlop: Float get() = viewConfiguration.touchSlop
private val AwaitPointerEventScope.longPressTimeout: Long get() = viewConfiguration.longPressTimeoutMillis

/**
 * Runs [block] for each gesture: after it returns (or throws a cancellation while the handler goes
 * on), waits until every pointer is up before the next one.
 */
suspend fun PointerInputScope.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
    val context = currentCoroutineContext()
    awaitPointerEventScope {
        while (context.isActive) {
            try {
                block()
                awaitAllPointersUp()
            } catch (e: CancellationException) {
                if (context.isActive) awaitAllPointersUp() else throw e
            }
        }
    }
}

suspend fun AwaitPointerEventScope.awaitFirstDown(
    requireUnconsumed: Boolean = true,
    pass: PointerEventPass = PointerEventPass.Main
): PointerInputChange {
    var event: PointerEvent
    do {
        event = awaitPointerEvent(pass)
    } while (!event.changes.all { if (requireUnconsumed) it.changedToDown() else it.changedToDownIgnoreConsumed() })
    return event.changes[0]
}

/** Waits (on the Final pass by default) until no pointer is pressed. */
suspend fun AwaitPointerEventScope.awaitAllPointersUp(pass: PointerEventPass = PointerEventPass.Final) {
    if (currentEvent.changes.any { it.pressed }) {
        do {
            val event = awaitPointerEvent(pass)
        } while (event.changes.any { it.pressed })
    }
}

/** The release of the pressed pointer, or null once the press is consumed or leaves the node. */
suspend fun AwaitPointerEventScope.waitForUpOrCancellation(): PointerInputChange? {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        if (event.changes.all { it.changedToUp() }) return event.changes[0]
        if (event.changes.any { it.isConsumed || it.isOutOfBounds(size, Size.Zero) }) return null
        val check = awaitPointerEvent(PointerEventPass.Final)
        if (check.changes.any { it.isConsumed }) return null
    }
}

suspend fun PointerInputScope.detectTapGestures(
    onDoubleTap: ((Offset) -> Unit)? = null,
    onLongPress: ((Offset) -> Unit)? = null,
    onPress: suspend PressGestureScope.(Offset) -> Unit = {},
    onTap: ((Offset) -> Unit)? = null
) = coroutineScope {
    awaitEachGesture {
        val down = awaitFirstDown()
        down.consume()
        val press = PressScope()
        launch { press.onPress(down.position) }
        var longPressed = false
        val up = if (onLongPress == null) waitForUpOrCancellation() else withTimeoutOrNull(longPressTimeout) {
            waitForUpOrCancellation() ?: down
        }.also { if (it == null) longPressed = true }.takeIf { it !== down }
        if (longPressed) {
            onLongPress?.invoke(down.position)
            do {
                val event = awaitPointerEvent()
                event.changes.forEach { it.consume() }
            } while (event.changes.any { it.pressed })
            press.released.complete(true)
            return@awaitEachGesture
        }
        if (up == null) {
            press.released.complete(false)
            return@awaitEachGesture
        }
        up.consume()
        press.released.complete(true)
        if (onDoubleTap == null) {
            onTap?.invoke(up.position)
            return@awaitEachGesture
        }
        val second = withTimeoutOrNull(viewConfiguration.doubleTapTimeoutMillis) { awaitFirstDown() }
        if (second == null) {
            onTap?.invoke(up.position)
            return@awaitEachGesture
        }
        val secondUp = waitForUpOrCancellation()
        if (secondUp != null) {
            secondUp.consume()
            onDoubleTap(secondUp.position)
        }
    }
}

/**
 * Waits until the pointer [pointerId] has moved past the touch slop (along [orientation] when given):
 * answers that change after [onSlopReached] (which consumes it to take the gesture), or null when the
 * pointer is lifted or another handler consumed it first.
 */
private suspend fun AwaitPointerEventScope.awaitSlop(
    pointerId: Long,
    orientation: Orientation?,
    onSlopReached: (PointerInputChange, Offset) -> Unit
): PointerInputChange? {
    var moved = Offset.Zero
    while (true) {
        val change = awaitPointerEvent().changes.firstOrNull { it.id == pointerId } ?: return null
        if (change.isConsumed || !change.pressed) return null
        moved += change.positionChange()
        val distance = when (orientation) {
            Orientation.Horizontal -> abs(moved.x)
            Orientation.Vertical -> abs(moved.y)
            null -> moved.getDistance()
        }
        if (distance > touchSlop) {
            val over = when (orientation) {
                Orientation.Horizontal -> Offset(moved.x - touchSlop * Math.signum(moved.x), 0f)
                Orientation.Vertical -> Offset(0f, moved.y - touchSlop * Math.signum(moved.y))
                null -> moved - moved / distance * touchSlop
            }
            onSlopReached(change, over)
            if (change.isConsumed) return change
            moved = Offset.Zero
        } else {
            awaitPointerEvent(PointerEventPass.Final)
            if (change.isConsumed) return null
        }
    }
}

suspend fun PointerInputScope.detectDragGestures(
    onDragStart: (Offset) -> Unit = {},
    onDragEnd: () -> Unit = {},
    onDragCancel: () -> Unit = {},
    onDrag: (change: PointerInputChange, dragAmount: Offset) -> Unit
) = detectAxisDrag(null, onDragStart, onDragEnd, onDragCancel) { change, amount -> onDrag(change, amount) }

suspend fun PointerInputScope.detectHorizontalDragGestures(
    onDragStart: (Offset) -> Unit = {},
    onDragEnd: () -> Unit = {},
    onDragCancel: () -> Unit = {},
    onHorizontalDrag: (change: PointerInputChange, dragAmount: Float) -> Unit
) = detectAxisDrag(Orientation.Horizontal, onDragStart, onDragEnd, onDragCancel) { change, amount -> onHorizontalDrag(change, amount.x) }

suspend fun PointerInputScope.detectVerticalDragGestures(
    onDragStart: (Offset) -> Unit = {},
    onDragEnd: () -> Unit = {},
    onDragCancel: () -> Unit = {},
    onVerticalDrag: (change: PointerInputChange, dragAmount: Float) -> Unit
) = detectAxisDrag(Orientation.Vertical, onDragStart, onDragEnd, onDragCancel) { change, amount -> onVerticalDrag(change, amount.y) }

private suspend fun PointerInputScope.detectAxisDrag(
    orientation: Orientation?,
    onDragStart: (Offset) -> Unit,
    onDragEnd: () -> Unit,
    onDragCancel: () -> Unit,
    onDrag: (PointerInputChange, Offset) -> Unit
) {
    fun along(amount: Offset) = when (orientation) {
        Orientation.Horizontal -> Offset(amount.x, 0f)
        Orientation.Vertical -> Offset(0f, amount.y)
        null -> amount
    }
    awaitEachGesture {
        val down = awaitFirstDown(requireUnconsumed = false)
        var overSlop = Offset.Zero
        val drag = awaitSlop(down.id, orientation) { change, over ->
            change.consume()
            overSlop = over
        } ?: return@awaitEachGesture
        onDragStart(down.position)
        onDrag(drag, overSlop)
        val ended = drag(drag.id) {
            onDrag(it, along(it.positionChange()))
            it.consume()
        }
        if (ended) onDragEnd() else onDragCancel()
    }
}

/**
 * The pointer held past the long-press timeout without moving past the slop: its last change; null
 * when it is lifted, moved away or consumed first.
 */
suspend fun AwaitPointerEventScope.awaitLongPressOrCancellation(pointerId: Long): PointerInputChange? {
    var current = currentEvent.changes.firstOrNull { it.id == pointerId } ?: return null
    if (!current.pressed) return null
    val start = current.position
    var cancelled = false
    withTimeoutOrNull(longPressTimeout) {
        while (true) {
            val change = awaitPointerEvent().changes.firstOrNull { it.id == pointerId }
            if (change == null || !change.pressed || change.isConsumed || (change.position - start).getDistance() > touchSlop) {
                cancelled = true
                return@withTimeoutOrNull
            }
            current = change
        }
    }
    return if (cancelled) null else current
}

suspend fun PointerInputScope.detectDragGesturesAfterLongPress(
    onDragStart: (Offset) -> Unit = {},
    onDragEnd: () -> Unit = {},
    onDragCancel: () -> Unit = {},
    onDrag: (change: PointerInputChange, dragAmount: Offset) -> Unit
) {
    awaitEachGesture {
        val down = awaitFirstDown(requireUnconsumed = false)
        val held = awaitLongPressOrCancellation(down.id) ?: return@awaitEachGesture
        onDragStart(held.position)
        val ended = drag(held.id) {
            onDrag(it, it.positionChange())
            it.consume()
        }
        if (ended) {
            currentEvent.changes.forEach { if (it.changedToUp()) it.consume() }
            onDragEnd()
        } else {
            onDragCancel()
        }
    }
}

/**
 * Pan, zoom and rotation of the pressed pointers about their centroid, reported once they have
 * moved past the slop (one pointer pans).
 */
suspend fun PointerInputScope.detectTransformGestures(
    panZoomLock: Boolean = false,
    onGesture: (centroid: Offset, pan: Offset, zoom: Float, rotation: Float) -> Unit
) {
    awaitEachGesture {
        awaitFirstDown(requireUnconsumed = false)
        var pastSlop = false
        var pan = Offset.Zero
        do {
            val event = awaitPointerEvent()
            if (event.changes.any { it.isConsumed }) break
            val pressed = event.changes.filter { it.pressed && it.previousPressed }
            if (pressed.isEmpty()) continue
            val centroid = pressed.fold(Offset.Zero) { sum, it -> sum + it.position } / pressed.size.toFloat()
            val previousCentroid = pressed.fold(Offset.Zero) { sum, it -> sum + it.previousPosition } / pressed.size.toFloat()
            val panChange = centroid - previousCentroid
            var zoom = 1f
            var rotation = 0f
            if (pressed.size > 1) {
                val size = pressed.map { (it.position - centroid).getDistance() }.average().toFloat()
                val previousSize = pressed.map { (it.previousPosition - previousCentroid).getDistance() }.average().toFloat()
                if (previousSize > 0f) zoom = size / previousSize
                val a = pressed[0].position - pressed[1].position
                val b = pressed[0].previousPosition - pressed[1].previousPosition
                rotation = Math.toDegrees((atan2(a.y, a.x) - atan2(b.y, b.x)).toDouble()).toFloat()
            }
            if (!pastSlop) {
                pan += panChange
                pastSlop = pan.getDistance() > touchSlop || zoom != 1f || rotation != 0f
            }
            if (pastSlop && (panChange != Offset.Zero || zoom != 1f || rotation != 0f)) {
                onGesture(centroid, panChange, zoom, if (panZoomLock) 0f else rotation)
                event.changes.forEach { if (it.positionChange() != Offset.Zero) it.consume() }
            }
        } while (event.changes.any { it.pressed })
    }
}

/** The receiver of a scroll: scrollBy consumes what it can of a delta and returns that amount. */
interface ScrollScope {
    fun scrollBy(pixels: Float): Float
}
