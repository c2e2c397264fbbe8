package app.state

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds one state value as a flow that screens collect; flow and state are the same flow.
 */
class StateValue<T>(initial: T, flags: Int = 0) {
    @JvmField
    val flow: MutableStateFlow<T> = MutableStateFlow(initial)

    @JvmField
    val state: MutableStateFlow<T> = flow

    /** The flow under the name TrackingDragHandler reads. */
    @JvmField
    val a: MutableStateFlow<T> = flow

    // The names other callers read the same flow under.
    @JvmField
    val stateFlow: MutableStateFlow<T> = flow

    @JvmField
    val displayStyle: MutableStateFlow<T> = flow

    // PlaybackComponent's playbackFlows / progressFlows: the same flow under first and second.
    @JvmField
    val first: MutableStateFlow<T> = flow

    @JvmField
    val second: MutableStateFlow<T> = flow

    // The name the selection reducers (ActionLambda kinds 27 and 28) read the same flow under.
    @JvmField
    val mutableState: MutableStateFlow<T> = flow

    /**
     * Callers hold this while they read the value and write the next one.
     */
    @JvmField
    val lock: Any = Any()

    /**
     * Events sent alongside state changes (the player's position events); with no collector an
     * emit always succeeds and is dropped.
     */
    @JvmField
    val events: MutableSharedFlow<Any> = MutableSharedFlow(extraBufferCapacity = 64)

    var value: T
        get() = flow.value
        set(value) {
            flow.value = value
        }

    fun update(value: T) {
        flow.value = value
    }
}
