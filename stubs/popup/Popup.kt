// Stand-ins for Compose UI's Android popup internals that SuspendTaskLambda kind 7 names: the
// popup layout (its on-screen location array, the ComposeView it hosts, updatePosition) and the
// frame callback the position poll waits on.
package popup

import android.view.View

class PopupHost(val composeView: View) {
    val locationOnScreen: IntArray = IntArray(2)

    fun updatePosition() {}
}

class FrameTick private constructor() : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {}

    companion object {
        @JvmField
        val INSTANCE: FrameTick = FrameTick()
    }
}
