// Stand-in for the pointer events Compose ui hands a pointerInput handler (its
// SuspendingPointerInputModifierNode): on the host no event arrives, so a test scripts them. The
// handler runs on the main dispatcher and the scope hands out its events one a frame (16 ms), so
// what an event changes recomposes before the next one, as on a device; when none is left the
// handler is cancelled, as Compose cancels it when its node leaves.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** A pointerInput handler's scope whose pointer events are [events], in turn. */
class ScriptedPointerInputScope(private val events: List<PointerEvent>) : PointerInputScope {
    override val density: Float = 1f
    override val fontScale: Float = 1f
    override val size: IntSize = IntSize(0)
    private var next = 0
    private var current = PointerEvent(emptyList())

    override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R {
        val scope = this
        return object : AwaitPointerEventScope, androidx.compose.ui.unit.Density by scope {
            override val size: IntSize get() = scope.size
            override val currentEvent: PointerEvent get() = current
            override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent {
                if (next >= events.size) throw CancellationException("no more pointer events")
                delay(16)
                current = events[next++]
                return current
            }
        }.block()
    }

    companion object {
        /** One pointer pressed at [from], moved in [steps] equal moves to [to], released there. */
        @JvmStatic
        fun drag(from: Offset, to: Offset, steps: Int): List<PointerEvent> {
            val events = ArrayList<PointerEvent>()
            var time = 0L
            var previous = from
            events.add(PointerEvent(listOf(PointerInputChange(0L, time, from, true, time, from, false))))
            for (i in 1..steps) {
                val position = from + (to - from) * (i.toFloat() / steps)
                events.add(PointerEvent(listOf(PointerInputChange(0L, time + 16, position, true, time, previous, true))))
                previous = position
                time += 16
            }
            events.add(PointerEvent(listOf(PointerInputChange(0L, time + 16, to, false, time, to, true))))
            return events
        }
    }
}

/** Starts [handler] over the scripted [events] on the main dispatcher; the main looper runs it. */
fun runPointerInput(handler: PointerInputEventHandler, events: List<PointerEvent>) {
    val scope = ScriptedPointerInputScope(events)
    CoroutineScope(Dispatchers.Main).launch { with(handler) { scope.invoke() } }
}
