// Names SuspendTaskLambda gives Compose runtime internals: a Recomposer's state flow
// (ComposeRecomposer, kind 14), the producer scope of produceState (ValueState, kinds 28 and the
// player poller), and the frame clock of a coroutine context (FrameClocks.clockOf, kind 7: the
// stand-in's 16 ms clock, see FrameClock.kt).
package state

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext

class ComposeRecomposer {
    private val state = MutableStateFlow<Any?>(null)
    val stateFlow: StateFlow<Any?> get() = state
}

typealias ValueState = runtime.ObservableState<Any?>

object FrameClocks {
    @JvmStatic
    fun clockOf(context: CoroutineContext): FrameClock = FrameClock

    object FrameClock {
        suspend fun <R> awaitFrame(onFrame: (Long) -> R): R = withFrameNanos(onFrame)
    }
}
