// Stand-in for the pointer event dispatch of Compose ui (the hit path of a gesture and the
// SuspendingPointerInputModifierNode that runs each pointerInput handler). The stand-in has no layout
// pass, so positions are simple: every node's coordinates are its window's (a node sits at the
// window's origin and covers it, unless Modifier.placedAt says where it is), and a gesture pressed on
// a node starts at its press point (the centre of its placedAt bounds, else its origin) plus what the
// caller adds. The hit path is the pressed node and the nodes around it; each of their pointerInput
// handlers runs in its own coroutine on the main thread for as long as the node keeps it, as in
// Compose. Each event goes to the handlers on the Initial pass from the outermost in, on the Main
// pass from the innermost out, then on the Final pass from the outermost in, so a change one of them
// consumes is seen consumed by the next. The handlers' view configuration (touch slop, timeouts) is
// the hosting view's. A scripted gesture (PointerScript) hands its events on the
// main looper one frame (16 ms) apart, so what an event changes recomposes before the next one.
package androidx.compose.ui.input.pointer

import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/** One pointerInput handler running over the events of its node's gestures. */
class PointerInputSession(
    val handler: PointerInputEventHandler,
    override val size: IntSize,
    override val viewConfiguration: androidx.compose.ui.platform.ViewConfiguration,
) : PointerInputScope {
    override val density: Float = Resources.getSystem().displayMetrics.density
    override val fontScale: Float = 1f
    private var waiting: CancellableContinuation<PointerEvent>? = null
    private var waitingPass: PointerEventPass? = null
    private var current = PointerEvent(emptyList())
    val job: Job = CoroutineScope(Dispatchers.Main.immediate).launch(start = CoroutineStart.UNDISPATCHED) {
        with(handler) { this@PointerInputSession.invoke() }
    }

    /** Resumes the handler with [event] when it waits for it on [pass]; it runs until it waits again. */
    fun deliver(event: PointerEvent, pass: PointerEventPass) {
        val continuation = waiting ?: return
        if (waitingPass != pass) return
        waiting = null
        current = event
        if (continuation.isActive) continuation.resume(event)
    }

    override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R {
        val session = this
        return object : AwaitPointerEventScope, androidx.compose.ui.unit.Density by session {
            override val size: IntSize get() = session.size
            override val currentEvent: PointerEvent get() = current
            override val viewConfiguration get() = session.viewConfiguration
            override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent =
                suspendCancellableCoroutine { continuation ->
                    waiting = continuation
                    waitingPass = pass
                    continuation.invokeOnCancellation { if (waiting === continuation) waiting = null }
                }
        }.block()
    }
}

/** The handlers of a hit path, outermost first, as one gesture's receivers. */
class PointerHitPath(private val sessions: List<PointerInputSession>) {
    val isEmpty: Boolean get() = sessions.isEmpty()

    fun dispatch(event: PointerEvent) {
        sessions.forEach { it.deliver(event, PointerEventPass.Initial) }
        sessions.asReversed().forEach { it.deliver(event, PointerEventPass.Main) }
        sessions.forEach { it.deliver(event, PointerEventPass.Final) }
    }
}

/**
 * One pointer's scripted path: pressed at the first point, held there for [holdMillis] (a long
 * press), moved through the other points a frame apart, released at the last. Each change is made
 * when it is handed on, at the looper's time.
 */
class PointerScript(private val points: List<Offset>, private val holdMillis: Long) {
    /** How long the gesture lasts on the main looper, in ms. */
    val durationMillis: Long get() = holdMillis + FRAME_MILLIS * points.size

    fun run(path: PointerHitPath) {
        val handler = Handler(Looper.getMainLooper())
        val id = nextId++
        var previous: PointerInputChange? = null
        fun send(position: Offset, pressed: Boolean) {
            val now = SystemClock.uptimeMillis()
            val last = previous
            val change = PointerInputChange(id, now, position, pressed, last?.uptimeMillis ?: now,
                last?.position ?: position, last?.pressed ?: false)
            previous = change
            path.dispatch(PointerEvent(listOf(change)))
        }
        handler.post { send(points.first(), true) }
        var at = holdMillis
        for (i in 1 until points.size) {
            at += FRAME_MILLIS
            val point = points[i]
            handler.postDelayed({ send(point, true) }, at)
        }
        handler.postDelayed({ send(points.last(), false) }, at + FRAME_MILLIS)
    }

    companion object {
        const val FRAME_MILLIS = 16L
        private var nextId = 1L

        /** A press at [from], moved to [to] in [steps] equal moves (none: a tap), released there. */
        @JvmStatic
        fun line(from: Offset, to: Offset, steps: Int, holdMillis: Long): PointerScript =
            PointerScript((0..steps).map { from + (to - from) * (it.toFloat() / maxOf(steps, 1)) }, holdMillis)
    }
}
