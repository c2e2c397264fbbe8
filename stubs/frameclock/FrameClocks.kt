// The name EditorTasks.kt gives Compose's frame clock lookup: frameClock(context) is
// state.FrameClocks.clockOf (the stand-in's 16 ms clock).
package frameclock

import kotlin.coroutines.CoroutineContext

object FrameClocks {
    @JvmStatic
    fun frameClock(context: CoroutineContext): state.FrameClocks.FrameClock = state.FrameClocks.clockOf(context)
}
