@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package androidx.compose.material3

import androidx.compose.runtime.MutableState
import app.editor.MotionEditorViewModel
import app.tracking.Tracking
import app.tracking.TrackingUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.launch
import app.files.WaveformExtractLambda
import app.editor.tasks.jobs

/**
 * Several suspend lambdas that R8 merged into one class; [kind] selects the body that runs.
 * [first] and [second] are the captured values, [receiver] the lambda's argument (a
 * CoroutineScope, or the collected value for the collectors).
 *
 * Kinds 6, 9, 19, 20, 21 and 22 have a body that their call sites show; the other kinds that callers
 * build (14, 15, 17, 18, 26, 27, 29) run work that the first commit does not contain, and throw.
 */
class l6_2 : SuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField var label = 0
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField var receiver: Any? = null

    constructor(first: Any?, completion: Continuation<*>?, kind: Int) :
        this(first, null, completion, kind)

    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) :
        super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        l6_2(first, second, completion, kind).apply { receiver = value } as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as l6_2).invokeSuspend(Result.success(Unit))

    /**
     * Label 0 starts the body with this lambda as its completion; label 1 is the body's result.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                val body: suspend () -> Any? = { run(receiver) }
                return body.startCoroutineUninterceptedOrReturn(this)
            }
            1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    private suspend fun run(p1: Any?): Any? {
        return when (kind) {
            9 -> {
                // On the main dispatcher: the tracking remapped with the pending motion changes
                // becomes the tracking state's tracking (MotionFlowCollector).
                (first as MotionEditorViewModel).editor.getBannerHost()
                    .dispatch(TrackingUpdater(second as Tracking, 1) as (app.tracking.TrackingState) -> app.tracking.TrackingState)
                Unit
            }
            6 -> {
                // RootContent's start-up effect, keyed on the context: it settles the remembered
                // state that RootContent reads (null while pending, FALSE shows the
                // app_init_error dialog, TRUE lets the app show). The first commit shows no
                // start-up step that can fail at this point, so the state becomes TRUE. Then the
                // app update check runs (AppUpdateCheckCoroutine kind 0, started by no other file;
                // RootContent builds the same class's kinds 1 and 2), on the activity the effect
                // is keyed on.
                (second as MutableState<Boolean?>).value = true
                (p1 as kotlinx.coroutines.CoroutineScope).launch(block = app.root.AppUpdateCheckCoroutine(first as com.lanvavia.root.MainActivity, null, 0) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                Unit
            }
            20, 22 -> {
                // The layers timeline's previews (EditorTasks.stepPreviewsHost, kind 20: each
                // sticker's Lottie composition) and thumbnails (stepThumbnailsHost, kind 22: each
                // image's bitmap) for the timeline [p1], one file once, by path, through the
                // reducers SwitchLambda kinds 21 and 22 (as ClipPainter's renderers read them).
                val viewModel = first as app.base.BaseViewModel<Any?>
                for (track in (p1 as app.timeline2.TimelineState).overlays) {
                    for (clip in (track as app.timeline2.OverlayTrack).items) {
                        val file = (if (kind == 20) (clip as? app.timeline2.StickerClip)?.file else (clip as? app.timeline2.ImageClip)?.file) ?: continue
                        val loaded = viewModel.state.value.let { (it as? app.bitmap2.PreviewsState)?.previews ?: (it as app.bitmap2.PreviewsSnapshot).previews } as Map<*, *>
                        if (file.path in loaded) continue
                        val value: Any? = if (kind == 20) runCatching { com.airbnb.lottie.LottieCompositionFactory.fromJsonStringSync(file.readText(), file.path).value }.getOrNull()
                            else android.graphics.BitmapFactory.decodeFile(file.path)
                        viewModel.dispatch(app.compose.handlers.SwitchLambda(if (kind == 20) 21 else 22, file, value) as (Any?) -> Any?)
                    }
                }
                Unit
            }
            21 -> {
                // The audio layers' waveforms for the timeline [p1] (EditorTasks.stepWaveformsHost):
                // each audio clip's source that has no waveform and no extraction under way gets a
                // job in the view model's scope (kept in its jobs, which the host cancels when it
                // ends) that extracts the source's RMS levels (WaveformExtractLambda, with the view
                // model's settings) and stores them as they grow (OverlayTask.storeWaveform).
                val viewModel = first as app.bitmap2.WaveformsViewModel
                val scope = viewModel.scope ?: return Unit
                for (track in (p1 as app.timeline2.TimelineState).audios as List<app.timeline2.OverlayTrack>) {
                    for (clip in track.items) {
                        val audio = clip as? app.timeline2.AudioClip ?: continue
                        val source = audio.sourceId
                        if (viewModel.state.value.waveforms.containsKey(source) || viewModel.jobs.containsKey(source)) continue
                        val latest = kotlin.jvm.internal.Ref.ObjectRef<List<Any?>>()
                        viewModel.jobs[source] = scope.launch(kotlinx.coroutines.Dispatchers.Default) {
                            WaveformExtractLambda(source, viewModel.rateLimiter) { samples ->
                                app.timeline.OverlayTask.storeWaveform(samples, viewModel, latest, audio)
                            }
                        }
                    }
                }
                Unit
            }
            19 -> {
                // The export's last step, on the main dispatcher once the work is saved and
                // recorded (VideoExportCoroutine): the export panel closes and the editor hands the
                // work to the root, which shows it on the share screen ("Your video is ready").
                val owner = first as app.export.EffectController
                owner.dismissExport()
                owner.editor.onExported(second as app.project.Work)
                Unit
            }
            else -> throw IllegalStateException("l6_2: kind $kind has no body in the first commit")
        }
    }
}
