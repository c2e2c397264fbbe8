package app.base

import app.root.Action
import app.root.CoroutineScopeHolder
import app.state.StateValue
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Base of the screen components: the component context it runs in, the screen's state, a
 * coroutine scope cancelled when the component is destroyed, and the one-off events (messages,
 * actions) that its screen collects.
 */
open class BaseViewModel<S>(
    @JvmField val componentContext: ComponentContext,
    initialState: S,
    flags: Int = 0,
) : ComponentContext by componentContext {
    @JvmField
    val store: StateValue<S> = StateValue(initialState)

    @JvmField
    val stateHolder: StateValue<S> = store

    /** The same holder under the names the property editors read (SpeedCurveStore, KeyframeEditor). */
    @JvmField
    val cache: StateValue<S> = store

    @JvmField
    val pending: StateValue<S> = store

    @JvmField
    val state: MutableStateFlow<S> = store.flow

    /** The state flow under the name the timeline controller's derived flow reads (ControlLambda kind 1). */
    @JvmField
    val displayStyle: MutableStateFlow<S> = store.flow

    /**
     * Null when the component's lifecycle has already ended, so nothing is launched.
     */
    @JvmField
    val scope: CoroutineScopeHolder? =
        if (componentContext.lifecycle.state == Lifecycle.State.DESTROYED) null
        else CoroutineScopeHolder(SupervisorJob() + Dispatchers.Main.immediate).also { componentContext.lifecycle.subscribe(it) }

    val ioCoroutineScope: CoroutineScope?
        get() = scope

    val viewScope: CoroutineScope?
        get() = scope

    private val eventChannel = Channel<Any>(Channel.UNLIMITED)

    val events: Flow<Any> = eventChannel.receiveAsFlow()

    fun publish(event: Any) {
        eventChannel.trySend(event)
    }

    fun sendEvent(event: Any) {
        publish(event)
    }

    fun showMessage(message: Any) {
        publish(message)
    }

    fun showError(message: Any) {
        publish(message)
    }

    /** publish under its R8 name (ImportStickersAction sends its ErrorMessage so). */
    fun p(event: Any) {
        publish(event)
    }

    fun post(event: Any) {
        publish(event)
    }

    fun emit(event: Any) {
        publish(event)
    }

    /** A reducer handed to emit (TimelineController's ResetEvent, StateMapper...) updates the state. */
    fun emit(reducer: (S) -> S) {
        reduce(reducer)
    }

    fun navigate(action: Action) {
        publish(action)
    }

    // The reducers Java hands over type their result as Object (ReducerFunction, ActionHandler).
    @Suppress("UNCHECKED_CAST")
    fun reduce(reducer: S.() -> Any?) {
        state.update { reducer(it) as S }
    }

    /**
     * Starts a suspend block (scope and continuation, as the decompiled Java builds it) in the
     * component's scope; nothing is started without a scope.
     */
    @Suppress("UNCHECKED_CAST")
    fun launch(block: Function2<*, *, *>) {
        scope?.launch(block = block as suspend CoroutineScope.() -> Unit)
    }

    fun dispatch(reducer: (S) -> Any?) {
        reduce(reducer)
    }

    /** The names the editor's callers reduce under (EditorActionRunner's update, EmitHandler's submit). */
    fun update(reducer: (S) -> Any?) {
        reduce(reducer)
    }

    fun submit(reducer: (S) -> Any?) {
        reduce(reducer)
    }

    /**
     * Runs when the component's lifecycle is destroyed, after its breadcrumb is logged.
     */
    open fun destroy() {
        onClose()
    }

    /**
     * Runs when the component is destroyed (from destroy); a component that keeps an override
     * somewhere else resets it here.
     */
    open fun onClose() {
    }

    /**
     * Hooks the screen models override (MotionEditorViewModel, KeyframeEditor): what to release
     * when the model is cleared.
     */
    open fun onCleared() {
    }

    open fun releaseState() {
    }

    open fun clear() {
    }

    /** Sets the state (KeyframeEditor's name for it). */
    fun updateTarget(value: S) {
        store.update(value)
    }
}
