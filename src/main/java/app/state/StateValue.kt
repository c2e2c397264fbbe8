package app.state

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds one state value as a flow that screens collect; flow and state are the same flow.
 */
class StateValue<T>(initial: T, flags: Int = 0) {
    @JvmField
    val flow: MutableStateFlow<T> = MutableStateFlow(initial)

    @JvmField
    val state: MutableStateFlow<T> = flow

    var value: T
        get() = flow.value
        set(value) {
            flow.value = value
        }
}
