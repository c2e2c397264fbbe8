package app.editor.tasks

import app.bitmap2.WaveformsViewModel
import editor.state.PlaybackComponent
import editor.state.PlaybackController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/** The waveform view model's extraction jobs, by source (its insertion-ordered cache). */
@Suppress("UNCHECKED_CAST")
internal val WaveformsViewModel.jobs: MutableMap<Any?, Job> get() = cache as MutableMap<Any?, Job>

/** The editor's timeline, as the keyframe editor's step (kind 9) reads it: getTimeline(). */
internal fun PlaybackComponent.timeline(): PlaybackController = timelineController

/** The player's selection, which the keyframe editor follows (FlowMapper kind 17 hands it on). */
internal val PlaybackController.keyframes: Flow<Any?> get() = host.getPlayer().state

/** The editor's state, from which the keyframe editor takes the zoom (FlowMapper kind 18). */
internal val PlaybackComponent.selection: Flow<Any?> get() = state

/**
 * The drag node's channel step (EditorTasks kind 8, which no caller builds; kind 5 here). The
 * first commit holds no body for it, so it returns at once.
 */
class ChannelTask(private val channel: Any?, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = Unit
}

/**
 * The reducer the effect editor's start (EditorTasks kind 11, which no caller builds) sets its
 * state with, under the name EditorTasks.kt calls it by (the editor component's constructor does
 * not take a kind, so this is the one that applies). The first commit holds no body for it, so it
 * keeps the state.
 */
internal fun PlaybackComponent(kind: Int): (Any?) -> Any? = { state -> state }
