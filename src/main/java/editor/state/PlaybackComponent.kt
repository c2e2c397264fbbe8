package editor.state

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import app.base.BaseViewModel
import app.bitmap2.PreviewsViewModel
import app.bitmap2.ThumbnailsViewModel
import app.history.update.AudioController
import app.lifecycle.LifecycleObserverAdapter
import com.arkivanov.decompose.ComponentContext
import app.support.AppContext
import app.event.ScreenEvent
import app.video.VideoView
import app.project.Project
import app.root.ComponentActions
import app.root.EditorActions
import app.state.StateValue
import app.export.EffectController as EffectsController
import app.tracking.LayerController
import app.decoder.playback.Sample as SeekRequest
import editor.render.RenderController
import editor.text.TextController
import app.timeline2.TimelineState
import editor.tools.ToolPalette
import editor.tools.ToolPanel
import editor.tools.ToolSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * Editor screen model. Holds playback and timeline state and lazily creates one controller of each
 * kind, each given this component.
 */
class PlaybackComponent(
    componentContext: ComponentContext,
    val project: Project,
    private val componentActions: ComponentActions,
    private val actions: EditorActions
) : BaseViewModel<EditorState>(
    componentContext, EditorState(project, null, true, false, -1.0f, 0.0f), 0
) {
    @JvmField var seeking: Boolean = false

    /** The export's saved work goes to the root, which shows it (RootAction kind 2). */
    fun onExported(work: app.project.Work) = actions(work)

    @JvmField val repository = VideoView(AppContext.getApp())

    @JvmField val playbackState = StateValue(PlaybackState(0L, false, null), 0)

    @JvmField val timelineState = StateValue(TimelineState(), 0)

    // The names the Java callers read the playback, timeline and editor states under.
    @JvmField val settingsState = playbackState
    @JvmField val progressState = timelineState
    @JvmField val editorState = store
    @JvmField val playbackStore = playbackState
    @JvmField val progressStore = timelineState
    @JvmField val `progressState$delegate` = timelineState
    @JvmField val progressFlow = timelineState.flow
    @JvmField val playbackFlows = playbackState
    @JvmField val progressFlows = timelineState
    @JvmField val videoView = repository
    @JvmField val scopeHolder = scope

    /**
     * Controllers are created on first access. The init block touches the timeline, layer, effects
     * and render controllers, so those four are built during construction.
     */
    val layerController: LayerController by lazy {
        LayerController(this)
    }
    val historyController: AudioController by lazy {
        AudioController(this)
    }
    val previewController: PreviewsViewModel by lazy {
        PreviewsViewModel(this)
    }
    val thumbnailController: ThumbnailsViewModel by lazy {
        ThumbnailsViewModel(this)
    }
    val selectionController: SelectionController by lazy {
        SelectionController(this)
    }
    val clipboardController: ClipboardController by lazy {
        ClipboardController(this)
    }
    val effectsController: EffectsController by lazy {
        EffectsController(this)
    }
    val textController: TextController by lazy {
        TextController(this)
    }
    val panelController: TimelineController by lazy {
        TimelineController(this)
    }
    val timelineController: PlaybackController by lazy {
        PlaybackController(this, settingsState, progressState)
    }
    val toolPalette: ToolPalette by lazy {
        ToolPalette(this)
    }
    val toolPanel: ToolPanel by lazy {
        ToolPanel(this)
    }
    val toolSettings: ToolSettings by lazy {
        ToolSettings(this)
    }
    val renderController: RenderController by lazy {
        RenderController(this)
    }

    // The names the Java callers read the controllers under (ComponentFactory kinds 4, 5, 2, 6, 3).
    fun getPlayer() = panelController
    fun getTimeline() = timelineController
    fun getBannerHost() = layerController
    fun getTrackingController() = layerController
    val updates get() = events
    fun getController() = historyController
    fun getSubtitles() = effectsController
    val mainTrackEditor by lazy { app.editing.TimelineEditor(this) }
    val overlayEditor by lazy { app.editing.StickerRepository(this) }
    val audioEditor by lazy { app.captions.TransitionController(this) }
    fun getAudioTrack() = mainTrackEditor
    fun getAnalytics() = overlayEditor
    fun getCaptions() = audioEditor
    fun getAdsState() = selectionController
    fun getHistory() = historyController
    // The names the audio actions (EditingActionLambda) and the clips timeline layout (ActionLambda kind 4) read.
    fun getLayers() = audioEditor
    fun getContent() = panelController
    fun play() = timelineController.dispatch(ToolbarAction.SHOW)
    // A pause leaves the playhead at the shown frame's time, so what is added there shows on that frame.
    fun stop() { scope?.launch { timelineController.pause(); syncPosition() } }

    // The names PlaybackAction calls: the command sink, a reducer of the editor state, and seekTo
    // with the decompiled defaults mask (the position alone is passed).
    fun getCommands() = PlayerCommands(this)
    fun runAction(reducer: (EditorState) -> EditorState) = dispatch(reducer)

    companion object {
        @JvmStatic
        fun seekToDefault(component: PlaybackComponent, positionUs: Long, mask: Int) = component.seekTo(positionUs)

        /** seekToDefault under the name SpeedCallback calls it by. */
        @JvmStatic
        fun seekTo(component: PlaybackComponent, positionUs: Long, mask: Int) = component.seekTo(positionUs)

        /** seekToDefault under the name TimelineController calls it by. */
        @JvmStatic
        fun `seekTo$default`(component: PlaybackComponent, positionUs: Long, mask: Int) = component.seekTo(positionUs)
    }

    // The editor under the name callers read it (itself).
    val editor: PlaybackComponent get() = this
    // The names OverlayTask reaches the overlay / audio editors, the history and the playhead
    // under (one copy: dispatch's and timeline's were merged away both).
    fun overlayEditor() = overlayEditor
    fun audioEditor() = audioEditor
    fun history() = historyController
    @JvmField val playback = playbackState

    // The lazies TimelineTrack reads the view models through (`editor.previews.getValue()`); the
    // waveforms and the preview generator are built by ComponentFactory kinds 1 and 11.
    @JvmField val previews: Lazy<PreviewsViewModel> = lazy { previewController }
    @JvmField val thumbnails: Lazy<ThumbnailsViewModel> = lazy { thumbnailController }
    @JvmField val drawers: Lazy<app.bitmap2.DrawersViewModel> = lazy { app.bitmap2.DrawersViewModel(this) }
    @JvmField val waveforms: Lazy<Any?> = lazy(ComponentFactory(this, 1))
    @JvmField val previewGenerator: Lazy<Any?> = lazy(ComponentFactory(this, 11))
    // previewGenerator under the name PlayerControls reads.
    @JvmField val previewState: Lazy<Any?> = previewGenerator
    val colorPicker by lazy { app.editor.screen.ColorPickerModel(this) }
    fun closeColorPicker() = colorPicker.close()

    /**
     * Observers run on the IO dispatcher. When scope is null none of them start, but the lifecycle
     * subscription below still happens.
     */
    init {
        scope?.launch(Dispatchers.IO) { timelineController.observeTimeline() }
        scope?.launch(Dispatchers.IO) { timelineController.observePlayback() }
        scope?.launch(Dispatchers.IO) { layerController.observeLayers() }
        scope?.launch(Dispatchers.IO) { effectsController.observeEffects() }
        val lifecycle = componentContext.lifecycle
        lifecycle.subscribe(LifecycleObserverAdapter(this, 3))
        scope?.launch(Dispatchers.IO) { renderController.observeRender() }
        // The preview's surface created / cleared: the player's renderer attached / playback stopped.
        repository.setOnSurfaceCreated(ComponentFactory(this, 12))
        repository.setOnSurfaceCleared(ComponentFactory(this, 13))
        backHandler.register(com.arkivanov.essenty.backhandler.BackCallback { onBackPressed() })
    }

    fun seekTo(
        positionUs: Long,
        userSeek: Boolean = false,
        seekDecoders: Boolean = false,
        notifyListeners: Boolean = true
    ) {
        // One timestamp is shared by every decoder request and the dispatched event, so they can
        // be ordered against each other.
        val now = System.nanoTime()
        if (seekDecoders) {
            // Ask every decoder whose clip covers the position to seek, unless a newer request is pending
            for (entry in timelineController.decoders) {
                if (positionUs in entry.clip.timeRange()) {
                    val decoder = entry.decoder
                    if (decoder.lastRequest.timestampNanos < now) {
                        val request = SeekRequest(positionUs, now, true)
                        decoder.requests.tryEmit(request)
                        // Recorded after emitting, so a later seek with an older timestamp skips
                        // this decoder.
                        decoder.lastRequest = request
                    }
                }
            }
        }
        // Dispatched whether or not any decoder was asked to seek.
        timelineController.dispatch(SeekTo(positionUs, userSeek, seekDecoders, notifyListeners, now))
    }

    /**
     * An open panel consumes back first. Unsaved changes then raise a screen event instead of
     * leaving. Only otherwise do the component actions run.
     */
    fun onBackPressed() {
        if (panelController.handleBack()) {
            return
        }
        if (state.value.hasChanges) {
            sendEvent(ScreenEvent(18))
            return
        }
        componentActions.invoke()
    }

    fun togglePlayback() {
        timelineController.dispatch(TogglePlayback)
    }

    /** syncPosition called with its continuation (IndexedSuspendLambda body 28: the split). */
    fun E(continuation: kotlin.coroutines.Continuation<*>): Any? =
        (suspend { syncPosition() }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)

    suspend fun syncPosition() {
        // Failures and timeouts are ignored
        runCatching {
            // Waits at most 1000 ms. The timeout exception is swallowed by runCatching along with
            // any other failure.
            withTimeout(1000L) { timelineController.awaitPosition() }
        }
    }

    fun requestExport() {
        // Converts milliseconds to seconds, e.g. 90500 ms gives 90.5. A zero or negative duration
        // sends no export request.
        val durationSeconds = timelineState.flow.value.durationMs / 1000.0
        if (durationSeconds <= 0.0) {
            return
        }
        sendEvent(ExportRequest(durationSeconds))
    }
}
