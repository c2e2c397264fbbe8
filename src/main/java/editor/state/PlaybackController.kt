/*
 * Drives preview playback of an edited timeline. Commands enter through dispatch, wait in a shared
 * flow, and are handled one at a time by handleCommand on the single-thread audio dispatcher.
 * Handlers move the playhead through updatePosition, which clamps the position, publishes it to
 * the playback holder, rebinds a small pool of frame presenters to the current and next clip, and
 * recomputes the render state. A separate position flow carries playhead times to collectors that
 * refresh render state and mix audio; while playing, a clock loop feeds that flow and its ticks
 * are turned back into seeks. Timeline and playback writes happen under their holders' locks, and
 * render state changes go through reduceNotify.
 */
package editor.state

import android.media.AudioFormat
import android.media.AudioTrack
import app.base.BaseViewModel
import com.lanvavia.presentation.decoder.VideoFrameRenderer
import java.util.LinkedList
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToLong
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.withContext
import logging.Logger
import app.timeline2.TimelineState
import app.timeline2.TimelineUtils
import app.render2.FrameRenderer as PresenterFrameRenderer
import app.render2.RenderState
import app.render2.BasePresenter as RenderableClip
import editor.state.PrefetchManager as AudioMixer
import settings.AppSettings
import app.state.StateValue as CheckerboardCache
import util.floorValue
// The player's commands under the names the Java callers build them by.
import editor.state.EditAction as PlayerAction
import editor.state.PlayerAction as ClipChanged
import editor.state.OverlayEvent as PlayEvent
import editor.state.PlayEvent as SetSelection
import editor.state.PreviewResolutionChange as AttachRenderer
import editor.state.ToolbarAction as StartPlayback
import editor.state.ResetEvent as StopPlayback
import editor.state.RefreshAction as EditAction

/**
 * The playback and timeline holders are shared: handlers write them under their lock, while the
 * flows collected in init and the presenter code read their current values.
 */
class PlaybackController(
        @JvmField val host: PlaybackComponent,
        val playback: CheckerboardCache<PlaybackState>,
        val timeline: CheckerboardCache<TimelineState>
) : BaseViewModel<RenderState>(host, RenderState()) {

    /**
     * The running clock from startUpdates. While it is active, PlayEvent leaves the playhead
     * alone; pause and startUpdates cancel it and wait for it to finish.
     */
    private var loopJob: Job? = null
    /**
     * Set by AttachRenderer. Until it is set, preparePresenters does nothing and presenters
     * released by syncPresenters get no replacement.
     */
    private var renderer: PresenterFrameRenderer? = null
    /**
     * When it names a clip found in the timeline, updatePosition clamps every position into that
     * clip.
     */
    private var clipId: String? = null

    /**
     * Presenters bound to clips. syncPresenters drops entries outside the current clip and the one
     * after it.
     */
    val presenters = LinkedList<PresenterEntry>()

    /**
     * Unbound presenters waiting for a clip. preparePresenters tops the two lists up to two
     * presenters in total, and syncPresenters adds a fresh one for each presenter it releases.
     */
    val pendingPresenters = LinkedList<VideoFrameRenderer>()

    // The name the editor's seek reads the presenters under.
    val decoders: List<PresenterEntry>
        get() = presenters

    /**
     * The mixer reads this holder's value on every mix, and callers reach it through fadeOverride.
     */
    private val positionState = CheckerboardCache(OverrideFade())
    @JvmField val fadeOverride: CheckerboardCache<OverrideFade> = positionState
    private val mixer = AudioMixer()
    /**
     * Command handling and audio mixing both run here, so their code never runs in parallel,
     * though they can interleave at suspension points.
     */
    val audioDispatcher = newSingleThreadContext("AudioDispatcher-${this.hashCode()}")

    /**
     * Holds the pending commands and drops the oldest only when full, so emit never suspends; a
     * command emitted right after another (a history step, then the end of its preview) is not
     * lost before the collector takes it.
     */
    private val stateUpdates =
            MutableSharedFlow<PlayerAction>(
                    extraBufferCapacity = 64,
                    onBufferOverflow = BufferOverflow.DROP_OLDEST
            )

    /**
     * Holds only the newest position. An emit never suspends and replaces any unread older value,
     * so slow collectors skip to the latest playhead instead of working through a backlog.
     */
    private val positionUpdates =
            MutableSharedFlow<Long>(
                    extraBufferCapacity = 1,
                    onBufferOverflow = BufferOverflow.DROP_OLDEST
            )

    /**
     * Built on first use as a streaming stereo 16-bit PCM track. If the builder throws, it stays
     * null and every audio step below is skipped.
     */
    private val audioTrack: AudioTrack? by lazy {
        runCatching {
            AudioTrack.Builder()
                    .setAudioFormat(
                            AudioFormat.Builder()
                                    .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                                    .setChannelMask(AudioFormat.CHANNEL_OUT_STEREO)
                                    .build()
                    )
                    .setTransferMode(AudioTrack.MODE_STREAM)
                    .build()
        }.getOrNull()
    }
    @JvmField var bufferSize = 4
    /**
     * Emits a pair whenever the timeline or the editor state changes. The collector ignores the
     * values and only recomputes the render state.
     */
    private val combinedState =
            combine(timeline.state, host.editor().state) { timelineState, playbackState ->
                playbackState to timelineState
            }

    private var active = true
    var ready = true

    /**
     * The four collectors start only if viewScope exists. Without them, queued commands and
     * positions are never processed.
     */
    init {
        viewScope?.launch(Dispatchers.IO) {
            combinedState.collect { refreshRenderState() }
        }
        viewScope?.launch(Dispatchers.Default) {
            positionUpdates.collect { refreshRenderState() }
        }
        viewScope?.launch(audioDispatcher) {
            stateUpdates.collect { handleCommand(it) }
        }
        viewScope?.launch(audioDispatcher) {
            positionUpdates.collect { determineActiveAudioTrack(it) }
        }
    }

    private val presenterCache = mutableMapOf<String, VideoFrameRenderer>()

    /**
     * Built from the preview-mode flow, a refresh callback, a reader of the stored position, a
     * callback that republishes that position, and combinedState. refreshRenderState queries it
     * through j.
     */
    val player =
            androidx.compose.ui.text.r_2(
                    AppSettings.previewMode.asFlow(),
                    { refreshRenderState() },
                    { playback.state.value.position },
                    { positionUpdates.emit(playback.state.value.position) },
                    combinedState,
            )

    /**
     * Init blocks run in declaration order, so player is already built when it is wired here.
     */
    init {
        // The overlays' presenters draw into the editor's preview; kind 0 wires each new one.
        player.renderer = host.repository
        player.configure = PresenterConfigurer(this, 0) as (Any?) -> Any?
    }

    /**
     * Runs for every published position. all() is true for an empty map too, so with no tracks
     * nothing is mixed.
     */
    private suspend fun determineActiveAudioTrack(position: Long) {
        // Nothing to do while every audio source is finished.
        if (mixer.tracks.all { it.value.decoder.isFinished() }) return

        val audio = audioTrack ?: return

        // The play call goes through the mixer's queue, and then a mix starts from this position
        // using the current timeline and fade override.
        mixer.queue.execute { audio.play() }
        mixer.mix(timeline.state.value, position, false, positionState.state.value)
    }

    /**
     * Queues a command for the single-thread dispatcher; never suspends (the oldest pending
     * command is dropped when the buffer is full).
     */
    fun dispatch(action: PlayerAction) {
        stateUpdates.tryEmit(action)
    }

    // The name the Java callers queue commands under.
    fun post(action: PlayerAction) = dispatch(action)
    fun apply(action: PlayerAction) = dispatch(action)

    /**
     * A command that reports requiresPause stops the clock and audio before it runs. A return
     * inside a branch ends only this command.
     */
    private suspend fun handleCommand(action: PlayerAction) {
        if (action.requiresPause()) {
            pause()
        }
        when (action) {
            is SetTimeline -> {
                // Every timeline write in this class happens under this lock. The presenters are
                // then refitted to the new clip list.
                synchronized(timeline.lock) {
                    timeline.update(action.timeline)
                }
                preparePresenters()
            }
            is AttachRenderer -> {
                renderer = action.renderer
                preparePresenters()
            }
            is RequestPosition -> {
                // Takes the decoded frame time from the presenter bound to the current clip and
                // maps it to timeline time. If there is no such presenter or frame, it replies
                // with the stored position and leaves it unchanged.
                val frameTime =
                        presenters.firstOrNull { it.clip.id == playback.state.value.currentClip?.id }
                                ?.presenter
                                ?.currentFrameTime()
                if (frameTime == null) {
                    action.result.complete(playback.state.value.position)
                    return
                }
                val position = playback.state.value.currentClip?.toTimelineTime(frameTime) ?: 0L
                updatePosition(position, true)
                action.result.complete(position)
            }
            is SeekTo -> seekTo(action.position, true, false, false)
            is StopAudio ->
                    withContext(audioDispatcher) {
                        audioTrack?.run {
                            pause()
                            flush()
                        }
                    }
            is EditAction -> return
            is StartPlayback -> startUpdates()
            is Scrub -> {
                // Moves the playhead without a position event, renders at the scrub's timestamp,
                // and republishes the position so the mixer follows.
                updatePosition(action.position)
                renderRange(action.timestamp, playback.state.value.position)
                positionUpdates.emit(playback.state.value.position)
                val target: Long? =
                        if (action.settle) {
                            // Gives the presenter a moment to decode. If no frame time is
                            // available afterwards, the command ends with no final update.
                            delay(50L)
                            val frameTime =
                                    presenters.firstOrNull { it.clip.id == playback.state.value.currentClip?.id }
                                            ?.presenter
                                            ?.currentFrameTime()
                                            ?: return
                            playback.state.value.currentClip?.toTimelineTime(frameTime) ?: 0L
                        } else if (action.emitCurrent) {
                            playback.state.value.position
                        } else {
                            null
                        }
                if (target == null) return
                // The final update always emits a position event, with the scrub's forceRender
                // flag.
                updatePosition(target, true, action.forceRender)
            }
            is UpdateTimeline -> handleSetup(action)
            is PlayEvent -> {
                // Only while the clock is stopped, the playhead is pulled into the clip's bounds.
                // For example, with a clip spanning 2_000_000..5_000_000 and a position of
                // 7_000_000, it seeks to 5_000_000.
                if (loopJob?.isActive != true) {
                    if (playback.state.value.position < action.clip.startTime()) {
                        seekAndResync(System.nanoTime(), action.clip.startTime(), true)
                    }
                    if (playback.state.value.position > action.clip.endTime()) {
                        seekAndResync(System.nanoTime(), action.clip.endTime(), true)
                    }
                }
                // The selection is looked up among the render state's tracks, so a clip that is
                // not rendered selects null.
                val selection =
                        TimelineUtils.findRenderable(stateHolder.state.value.tracks, action.clip) as RenderableClip?
                reduceNotify { copy(selection = selection) }
            }
            is SetSelection -> reduceNotify { copy(selection = action.selection) }
            is ClipChanged -> handleClipUpdate(action)
            is StopPlayback -> {
                pause()
                // The presenters are released even if this collector is cancelled while that is in
                // progress.
                withContext(NonCancellable) {
                    presenters.forEach { it.presenter.release() }
                }
            }
        }
    }

    /**
     * Applies the reducer to the current render state. Only a result that is not equal to it is
     * stored and forwarded to the renderer, so reducers that change nothing cause no callbacks.
     */
    private fun reduceNotify(reducer: RenderState.() -> RenderState) {
        val next = stateHolder.state.value.reducer()
        if (next != stateHolder.state.value) {
            setState(next)
            renderer?.onStateChanged(next)
        }
    }

    /**
     * The clock collector calls this with emitEvent false, so playback ticks move the playhead
     * without posting position events.
     */
    private suspend fun seekAndResync(timestamp: Long, position: Long, emitEvent: Boolean) {
        updatePosition(position, emitEvent)
        renderRange(timestamp, position)
    }

    /**
     * With no current clip, nothing is drawn, not even the track clips. Otherwise the current
     * clip's presenter renders first, then every clip of each render track renders at the
     * position.
     */
    suspend fun renderRange(timestamp: Long, position: Long) {
        val current = playback.state.value.currentClip ?: return
        presenters.firstOrNull { it.clip.id == current.id }
                ?.presenter
                ?.renderFrame(timestamp, position, true)
        for (track in stateHolder.state.value.tracks) {
            // The walk starts at the greatest key at or below zero, or else at the lowest key, and
            // then moves forward through higherKey.
            var key = track.floorKey(0L) ?: track.ceilingKey(0L)
            while (key != null && key <= Long.MAX_VALUE) {
                val clip = track.clips[key] ?: continue
                (clip as RenderableClip).renderAt(position)
                key = track.clips.higherKey(key)
            }
        }
    }

    /**
     * With resumeAudio false, it only seeks and renders. With resumeAudio true, it restarts the
     * track and republishes the position so the mixer collector mixes from there.
     */
    suspend fun seekTo(position: Long, emitEvent: Boolean, forceRender: Boolean, resumeAudio: Boolean) {
        updatePosition(position, emitEvent, forceRender)
        renderRange(System.nanoTime(), position)
        if (!resumeAudio) return
        withContext(audioDispatcher) { audioTrack?.play() }
        positionUpdates.emit(position)
    }

    /**
     * previousIndex is -1 when there was no clip before. Example: moving from clip 4 back to clip
     * 3 keeps only index 3, because index 4, although it is the next clip, was the previous one
     * and is released.
     */
    suspend fun syncPresenters(previousIndex: Int) {
        val timelineState = timeline.state.value
        val playbackState = playback.state.value
        val currentIndex = playbackState.currentClip?.index ?: return

        // Presenters stay bound to the current clip and the one after it; the rest are recycled.
        val iterator = presenters.listIterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val index = entry.clip.index
            val keep =
                    index >= currentIndex &&
                            index - currentIndex <= 1 &&
                            !(previousIndex != currentIndex && index == previousIndex)
            if (keep) {
                // A kept entry is checked against the timeline. If its clip is gone or another
                // clip now has that index, the presenter is replaced. If only the clip's data
                // changed, the entry is swapped and the presenter is told through updateClip.
                val clip = timelineState.videoClips.getOrNull(index)
                if (clip == null || clip.id != entry.clip.id) {
                    entry.presenter.release()
                    // A released presenter's scope is cancelled: a new one takes its place.
                    renderer?.let { pendingPresenters.add(VideoFrameRenderer(it, AppSettings.proxyEnabled)) }
                    iterator.remove()
                } else if (clip.id == entry.clip.id && clip != entry.clip) {
                    iterator.set(PresenterEntry(entry.presenter, clip))
                    entry.presenter.updateClip(clip)
                }
            } else {
                entry.presenter.release()
                renderer?.let { pendingPresenters.add(VideoFrameRenderer(it, AppSettings.proxyEnabled)) }
                iterator.remove()
            }
        }

        // Bind pending presenters to the next clips that have none yet.
        val pending = pendingPresenters.iterator()
        while (pending.hasNext()) {
            val presenter = pending.next()
            // Each pending presenter takes the first index from the current one upward that has no
            // presenter. Checking against entries added in this loop stops two presenters from
            // taking the same clip. Past the last clip, the presenter stays pending.
            var index = currentIndex
            while (presenters.any { it.clip.index == index }) {
                index++
            }
            val entry =
                    timelineState.videoClips.getOrNull(index)?.let { clip ->
                        presenter.bind(clip, playbackState.position)
                        PresenterEntry(presenter, clip)
                    }
            if (entry != null) {
                presenters.add(entry)
                pending.remove()
            }
        }
    }

    suspend fun refreshRenderState() {
        val position = playback.state.value.position
        val result =
                (player ?: return).j(position, timeline.state.value.overlays, stateHolder.state.value) ?: return
        reduceNotify { copy(tracks = result.tracks, selection = result.selection) }
    }

    /**
     * Returns the playback state from before the change. If a requested clip id is missing, it
     * returns early: the new timeline is already stored, but isEditing is not cleared and no seek
     * happens.
     */
    private suspend fun handleSetup(setup: UpdateTimeline): PlaybackState {
        val previous = playback.state.value
        // Transforms start from the snapshot when there is one. If they throw, that base is stored
        // unchanged, and the resulting timeline never carries a snapshot.
        val base = timeline.state.value.snapshot ?: timeline.state.value
        val timelineState =
                runCatching {
                    coroutineScope {
                        TimelineState(
                                setup.transformClips(base.originalClips),
                                setup.transformOverlays(base.overlays),
                                setup.transformAudios(base.audios),
                                null
                        )
                    }
                }.getOrNull() ?: base
        synchronized(timeline.lock) {
            timeline.update(timelineState)
        }

        val requested = setup.position
        val startClipId = setup.startClipId
        val endClipId = setup.endClipId
        // Priority order: an explicit position, then a start clip's start, then just before an end
        // clip's end, and otherwise the current position.
        val position =
                if (requested != null) {
                    requested
                } else if (startClipId != null) {
                    val clip = timelineState.findClip(startClipId) ?: return previous
                    clip.startTime()
                } else if (endClipId != null) {
                    val clip = timelineState.findClip(endClipId) ?: return previous
                    // Land slightly before the clip's end.
                    clip.duration() + clip.startTime() -
                            32.toDuration(DurationUnit.MILLISECONDS).toLong(DurationUnit.MICROSECONDS)
                } else {
                    playback.state.value.position
                }

        reduceNotify { copy(isEditing = false) }
        seekTo(position, true, true, true)
        return previous
    }

    /**
     * Example of the focus range: for a clip spanning 100..500, the range is 100..490, so 600
     * becomes 490. The coerceAtLeast keeps the range non-empty for clips 10 or fewer long.
     */
    suspend fun updatePosition(position: Long, emitEvent: Boolean = false, forceRender: Boolean = true) {
        // While a clip is focused, the position stays inside that clip.
        val focusRange =
                clipId?.let { timeline.state.value.findClip(it) }?.let { clip ->
                    LongRange(clip.startTime(), (clip.endTime() - 10L).coerceAtLeast(clip.startTime() + 1L))
                }
        val target =
                if (focusRange != null) {
                    position.coerceIn(focusRange)
                } else {
                    position.coerceIn(0L, timeline.state.value.duration)
                }
        val previousClip = playback.state.value.currentClip
        // If no clip starts at or before the target, nothing is updated.
        val clip = timeline.state.value.clipIndex.floorValue(target) ?: return
        synchronized(playback.lock) {
            val next = playback.state.value.copy(position = target, currentClip = clip)
            if (emitEvent) {
                // The event goes out before the store. If the event buffer is full, the throw
                // leaves the lock with the state unchanged.
                if (!playback.events.tryEmit(PositionEvent(next.timestamp(), next, forceRender))) {
                    throw IllegalStateException("Event flow overflow")
                }
            }
            playback.update(next)
        }
        try {
            // Presenter failures are logged so that the render state is still refreshed.
            syncPresenters(previousClip?.index ?: -1)
        } catch (e: Exception) {
            Logger.error("PlayersComponent: Error in updatePosition", e)
        }
        refreshRenderState()
    }

    /**
     * Empty reducers restore the snapshot, or do nothing if there is none. Non-empty reducers
     * always apply to the snapshot's clips and keep it as the snapshot, so repeated edits start
     * from the same base.
     */
    private suspend fun PlaybackController.handleClipUpdate(update: ClipChanged) {
        val position: Long
        if (update.reducers.isEmpty()) {
            if (timeline.state.value.snapshot == null) return
            synchronized(timeline.lock) {
                val current = timeline.state.value
                timeline.update(current.snapshot ?: current.copy(snapshot = null))
            }
            position = playback.state.value.position
        } else {
            coroutineScope {
                val current = timeline.state.value
                val next =
                        TimelineState(
                                update.applyTo((current.snapshot ?: current).originalClips),
                                current.overlays,
                                current.audios,
                                current.snapshot ?: current
                        )
                synchronized(timeline.lock) {
                    timeline.update(next)
                }
            }
            val focus = update.focus
            position =
                    if (focus != null) {
                        val (id, fraction) = focus
                        val clip = timeline.state.value.findClip(id)
                        if (clip != null) {
                            // Example: a clip starting at 1_000_000 with duration 4_000_000 and
                            // fraction 0.25 gives 2_000_000. A fraction of 1.0 is pulled back to
                            // end minus one.
                            val target = clip.startTime() + (clip.duration() * fraction).roundToLong()
                            target.coerceIn(clip.startTime() until clip.endTime())
                        } else {
                            playback.state.value.position
                        }
                    } else {
                        playback.state.value.position
                    }
        }
        reduceNotify { copy(isEditing = update.editing) }
        seekTo(position, update.emitEvent, false, update.resumeAudio)
    }

    /**
     * The clock is stopped and joined before the flag is cleared, so no tick arrives after
     * isPlaying becomes false. Errors from the track are ignored.
     */
    suspend fun pause() {
        loopJob?.cancelAndJoin()
        synchronized(playback.lock) {
            playback.update(playback.state.value.copy(isPlaying = false))
        }
        audioTrack?.let { at ->
            runCatching {
                at.pause()
                at.flush()
            }
        }
    }

    /**
     * The clock's inner collector is a child of loopJob, so cancelling the clock also stops
     * turning ticks into seeks.
     */
    suspend fun startUpdates() {
        synchronized(playback.lock) {
            playback.update(playback.state.value.copy(isPlaying = true))
        }
        loopJob?.cancelAndJoin()
        loopJob =
                viewScope?.launch(Dispatchers.Default) {
                    launch(audioDispatcher) {
                        positionUpdates.collect { position ->
                            seekAndResync(System.nanoTime(), position, false)
                        }
                    }
                    // The playback clock: the start position plus the time since play, until the end.
                    val startUs = playback.state.value.position
                    val startNs = System.nanoTime()
                    do {
                        // Example: starting at 1_000_000 µs, 250 ms later it emits 1_250_000. The
                        // loop ends once the collector's clamped updates make the stored position
                        // reach the timeline duration.
                        positionUpdates.emit(startUs + (System.nanoTime() - startNs) / 1000L)
                        delay(8L)
                    } while (playback.state.value.position < timeline.state.value.duration)
                    // Paused at the end, the playhead staying there (past the last frame's time).
                    viewScope?.launch { pause() }
                }
    }

    /**
     * A negative repeat count adds nothing. Example: with one bound presenter and none pending,
     * one is created.
     */
    private suspend fun preparePresenters() {
        val clips = timeline.state.value.videoClips
        val activeRenderer = renderer
        if (clips.isEmpty() || activeRenderer == null) return
        repeat(2 - presenters.size - pendingPresenters.size) {
            val presenter = VideoFrameRenderer(activeRenderer, AppSettings.proxyEnabled)
            pendingPresenters.push(presenter)
        }
        // This seek emits an event without forcing a render; through syncPresenters it also binds
        // the new pending presenters.
        updatePosition(playback.state.value.position, true, false)
        positionUpdates.emit(playback.state.value.position)
    }

    /**
     * Shuts down the audio thread and then releases the track, ignoring any error from the
     * release.
     */
    fun release() {
        audioDispatcher.cancel()
        audioDispatcher.close()
        audioTrack?.let { at ->
            runCatching { at.release() }
        }
    }

    private fun overlapDuration(position: LongRange, focus: LongRange): Long {
        val max = max(position.first, focus.first)
        val min = min(position.last, focus.last)
        return if (max <= min) min - max + 1L else 0L
    }
}
