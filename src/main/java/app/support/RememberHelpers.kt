@file:JvmName("RememberFlows")

package app.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.Flow

/**
 * A flow's values passed through mapper, as state: [initial] (already mapped) until the flow
 * emits, then mapper of each value.
 */
@Composable
fun <T, R> collectMappedAsState(flow: Flow<T>, initial: R, mapper: (T) -> R): MutableState<R> {
    val state = remember { mutableStateOf(initial) }
    LaunchedEffect(flow) {
        flow.collect { state.value = mapper(it) }
    }
    return state
}

/** The same helpers under the object name that Kotlin and Java callers write before them. */
object RememberHelpers {
    @JvmStatic
    @Composable
    fun <T, R> collectMappedAsState(flow: Flow<T>, initial: R, mapper: (T) -> R): MutableState<R> =
        app.support.collectMappedAsState(flow, initial, mapper)

    /** A view model's state passed through mapper, as state (TimelineTrack's view models). */
    @JvmStatic
    @Composable
    fun collectMapped(viewModel: app.base.BaseViewModel<*>, mapper: (Any?) -> Any?): MutableState<Any?> =
        app.support.collectMappedAsState(viewModel.state, mapper(viewModel.state.value), mapper)

    /**
     * A state flow's values passed through mapper, as state, for a Java caller that hands its
     * composer over without changed flags (PlayerControls.VolumeButton).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collectMapped(flow: kotlinx.coroutines.flow.StateFlow<*>, mapper: (Any?) -> Any?, composer: androidx.compose.runtime.Composer): MutableState<Any?> {
        var slot = composer.rememberedValue()
        if (slot === androidx.compose.runtime.Composer.Empty) {
            slot = mutableStateOf(mapper(flow.value))
            composer.updateRememberedValue(slot)
        }
        val state = slot as MutableState<Any?>
        val collect: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { flow.collect { state.value = mapper(it) } }
        x0.b_2.g(flow, collect as (Any?, Any?) -> Any?, composer)
        return state
    }

    /** collectMapped under the name EditorScreenContent calls it by. */
    @JvmStatic
    fun collectAsState(flow: kotlinx.coroutines.flow.StateFlow<*>, mapper: (Any?) -> Any?, composer: androidx.compose.runtime.Composer): MutableState<Any?> =
        collectMapped(flow, mapper, composer)

    /** A view model's state passed through mapper, as state, for a Java caller that hands its composer over (EditorScreenContent). */
    @JvmStatic
    fun derive(viewModel: app.base.BaseViewModel<*>, mapper: (Any?) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int): MutableState<Any?> =
        collectMapped(viewModel.state, mapper, composer)

    /** The flow mapper builds from a view model (ValueSelector 12: a state builder, as 14 and 16 for ClipToolbar / OverlayToolbar), as state from an initial value (EditingToolbar): qc_2.e, which those toolbars call. */
    @JvmStatic
    fun collectAsState(viewModel: app.base.BaseViewModel<*>, initial: Any?, mapper: (Any?) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.runtime.State<*> =
        qc_2.e(viewModel, initial, mapper, composer, changed)

    /** derive under the name SheetLambda calls it by. */
    @JvmStatic
    fun collectState(viewModel: app.base.BaseViewModel<*>, mapper: (Any?) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int): MutableState<Any?> =
        collectMapped(viewModel.state, mapper, composer)

    /** A state holder's values passed through mapper, as state (SheetLambda's speed sheet). */
    @JvmStatic
    fun collectHolderState(holder: app.state.StateValue<*>, mapper: (Any?) -> Any?, composer: androidx.compose.runtime.Composer): MutableState<Any?> =
        collectMapped(holder.flow, mapper, composer)

    /** collectMapped under the name SheetLambda calls it by. */
    @JvmStatic
    fun collectFlowState(flow: kotlinx.coroutines.flow.StateFlow<*>, mapper: (Any?) -> Any?, composer: androidx.compose.runtime.Composer): MutableState<Any?> =
        collectMapped(flow, mapper, composer)

    /**
     * A flow's values passed through mapper, as state that starts at [initial] (SheetLambda's
     * entitlement state: the locally checked flag first, then the flow's mapped values).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collectMappedState(flow: Flow<*>, initial: Any?, mapper: (Any?) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int): MutableState<Any?> {
        var slot = composer.rememberedValue()
        if (slot === androidx.compose.runtime.Composer.Empty) {
            slot = mutableStateOf(initial)
            composer.updateRememberedValue(slot)
        }
        val state = slot as MutableState<Any?>
        val collect: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { flow.collect { state.value = mapper(it) } }
        x0.b_2.g(flow, collect as (Any?, Any?) -> Any?, composer)
        return state
    }

    /** collectMapped for a view model under the name PlayerControls calls it by (the preview generator, the tracking banner). */
    @JvmStatic
    @Composable
    fun rememberMapped(viewModel: app.base.BaseViewModel<*>, mapper: (Any?) -> Any?): MutableState<Any?> =
        collectMapped(viewModel, mapper)

    /** collectMapped for a state flow under the name TimelineTrack calls it by (the playback's fade override). */
    @JvmStatic
    fun collectFlow(flow: kotlinx.coroutines.flow.StateFlow<*>, mapper: (Any?) -> Any?, composer: androidx.compose.runtime.Composer): MutableState<Any?> =
        collectMapped(flow, mapper, composer)

    /**
     * The flow that [builder] makes from [viewModel] (made once, on the first composition), as state
     * that starts at [initial] (TimelineTrack's clips timeline, built by ActionLambda kind 4).
     */
    @JvmStatic
    fun collectEditorState(viewModel: Any?, initial: Any?, builder: (Any?) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int): MutableState<Any?> {
        var slot = composer.rememberedValue()
        if (slot === androidx.compose.runtime.Composer.Empty) {
            slot = builder(viewModel)
            composer.updateRememberedValue(slot)
        }
        return collectMappedState(slot as Flow<*>, initial, { it }, composer, changed)
    }

    /** A mutable state made by [init], made again when [key] changes. */
    @JvmStatic
    @Composable
    fun <T> rememberMutableState(key: Any?, init: () -> T): MutableState<T> = remember(key) { mutableStateOf(init()) }
}
