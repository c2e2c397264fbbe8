// Stand-ins for the state collectors SuspendTaskLambda kinds 9 and 15 hand a state flow: each
// value goes to the holder (kind 0 a screen host, kind 1 a window state; see platform.WindowState).
package screen

import kotlinx.coroutines.flow.FlowCollector
import platform.WindowState

class ScreenHost {
    var state: Any? = null
}

class StateCollector(private val holder: Any, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (holder as ScreenHost).state = value
            else -> (holder as WindowState).state = value
        }
    }
}
