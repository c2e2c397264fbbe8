/*
 * Bundles many unrelated suspend tasks into one function object, where the integer kind picks the
 * branch that invoke runs. Each constructor fixes the kind and stores up to two values, captured
 * and target, which invoke casts back to the types its branch expects; some branches also cast the
 * invoke argument. The constructors check nothing, so a wrong pairing of kind and values fails
 * with ClassCastException only when invoke runs. Branches cover HTTP response checks, audio
 * conversion, UI timers, flow collection and player polling. Several of them never return normally
 * and end only when their coroutine is cancelled or throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package app.background.tasks

import actions.Navigation
import actions.TooltipAnimator
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.view.View
import android.view.textclassifier.TextClassifier
import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.m5_2
import androidx.compose.material3.n5_2
import androidx.compose.material3.p2_2
import androidx.compose.material3.p7_2
import androidx.compose.material3.u5
import androidx.compose.material3.x5_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusStateImpl
import androidx.datastore.preferences.core.edit
import androidx.media3.exoplayer.ExoPlayer
import audio.UriAudioInput
import coil3.decode.DataSource
import coil3.decode.ImageSource
import coil3.fetch.SourceFetchResult
import coil3.network.HttpException
import com.google.android.gms.internal.ads.ja0
import com.google.android.gms.internal.ads.t_2
import com.lanvavia.app.R
import com.lanvavia.root.MainActivity
import compat.IntentCompat33
import config.SettingsChange
import convert.WavConverter
import core.AudioStorage
import core.PlaybackSource
import core.UiTask
import crash.CrashReporter
import db.TableObserver
import db.TransactionContext
import editor.EditorComponent
import editor.EditorFlags
import editor.EditorScreen
import files.FileOpener
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.ChannelFlowOperator
import flows.StatePredicate
import gesture.MutateBlock
import handlers.CancelCallback
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Response
import media.MediaController
import motion.TooltipTransition
import platform.AccessibilityService
import platform.AccessibilityTimeouts
import platform.AndroidAccessibilityService
import platform.AnimationPolicy
import platform.InputSessionScope
import platform.TextInputHost
import platform.ViewCompositionContext
import platform.WindowState
import app.audio.picker.PlayerState
import app.audio.picker.PlayerStateListener
import popup.FrameTick
import popup.PopupHost
import screen.ScreenHost
import screen.StateCollector
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import settings.SettingsController
import state.ComposeRecomposer
import state.FrameClocks
import state.ValueState
import streams.ChannelPipe
import viewmodel.EditorViewModel
import java.io.File
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.Continuation
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Suspend task selected by [kind]; [captured] and [target] hold the values the task works on.
 * Tasks that take their subject on invocation receive it as the argument of [invoke].
 */
class SuspendTaskLambda private constructor(
    private val kind: Int,
    private val captured: Any?,
    private val target: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Fixes kind 3, so invoke passes the classifier to the block, or returns null when the
     * classifier is null.
     */
    constructor(classifier: TextClassifier?, block: suspend (TextClassifier) -> Any?) : this(3, classifier, block)

    /**
     * Leaves captured null, so it only fits kinds whose branch reads target and the invoke
     * argument, such as the HTTP fetcher, channel copy, flow and player kinds.
     */
    constructor(target: Any?, kind: Int) : this(kind, null, target)

    constructor(captured: Any?, target: Any?, kind: Int) : this(kind, captured, target)

    /**
     * The completion argument is accepted but never stored or read.
     */
    constructor(captured: Any?, target: Any?, completion: Continuation<*>?, kind: Int) : this(kind, captured, target)

    /**
     * Fixes kind 0, the response status check that runs before the block.
     */
    constructor(block: suspend (Response) -> Any?) : this(0, null, block)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(arg: Any?): Any? {
        // Any kind outside 0 to 28 falls through to the else branch, which treats target as an
        // ExoPlayer.
        when (kind) {
            0 -> {
                val response = arg as Response
                val code = response.code
                // Only 2xx codes and 304 pass, so a 404 throws "HTTP 404" and the block never sees
                // the response.
                if ((200 > code || code >= 300) && code != 304) {
                    throw HttpException("HTTP " + response.code)
                }
                return (target as suspend (Response) -> Any?).invoke(response)
            }
            1 -> {
                val fetcher = target as HttpFetcher
                val response = arg as Response
                val body = response.body ?: throw IllegalStateException("body == null")
                // The source is read through the fetcher from the non-null body checked above, and
                // the MIME type comes from the fetcher's url together with the response
                // Content-Type header.
                val source = HttpFetcher.readSource(fetcher, body) as ImageSource
                val mimeType = HttpFetcher.mimeTypeOf(fetcher.url, response.headers.contentType())
                return SourceFetchResult(source, mimeType, DataSource.NETWORK)
            }
            2 -> {
                // Converts into a ".part" file first and only renames it once the conversion succeeded.
                val file = File(AudioStorage.directory, UUID.randomUUID().toString() + ".wav.part")
                // The random UUID keeps parallel conversions from sharing a file name.
                val converted = WavConverter.convert(UriAudioInput(target as Uri), file) as Boolean
                if (!converted) {
                    file.delete()
                    return false
                }
                // Renaming drops only the suffix, so "x.wav.part" becomes "x.wav" in the same
                // directory, and a failed rename deletes the partial file rather than leaving it
                // behind.
                if (!file.renameTo(File(file.parent, file.name.removeSuffix(".part")))) {
                    file.delete()
                    return false
                }
                return true
            }
            3 -> {
                val classifier = captured as TextClassifier? ?: return null
                return (target as suspend (TextClassifier) -> Any?).invoke(classifier)
            }
            4 -> {
                val sheet = captured as n5_2
                val flag = sheet.K
                // The flag stays true while the mutate block runs and is cleared when it ends.
                flag.value = true
                try {
                    coroutineScope(MutateBlock(MutatePriority.UserInput, sheet.P, target, sheet.O as m5_2, null))
                } finally {
                    flag.value = false
                }
                return Unit
            }
            5 -> {
                val snackbar = captured as u5? ?: return Unit
                // hasAction is true only when snackbar.a.b is non-null, and it selects the flags
                // below and the pre-29 fallback.
                val hasAction = snackbar.a.b != null
                val accessibility = target as AccessibilityService?
                var duration = 4000L
                if (accessibility != null) {
                    val manager = (accessibility as AndroidAccessibilityService).manager
                    // Icons, text and controls when the snackbar has an action, otherwise icons and text.
                    val flags = if (hasAction) 7 else 3
                    if (Build.VERSION.SDK_INT >= 29) {
                        // The recommended timeout replaces the default of 4000 ms, and an answer
                        // of Int.MAX_VALUE is mapped to Long.MAX_VALUE so that delay waits until
                        // cancelled.
                        val timeout = AccessibilityTimeouts.recommended(manager, 4000L.toInt(), flags)
                        duration = if (timeout != Int.MAX_VALUE) timeout.toLong() else Long.MAX_VALUE
                    } else if (hasAction && manager.isTouchExplorationEnabled) {
                        duration = Long.MAX_VALUE
                    }
                }
                delay(duration)
                val continuation = snackbar.b
                // The continuation may already have been resumed elsewhere, and resuming a
                // cancellable continuation twice throws, so it is resumed only while still active.
                if (continuation.isActive) {
                    continuation.resume(SnackbarResult.Dismissed)
                }
                return Unit
            }
            6 -> {
                val focusState = captured as FocusStateImpl
                val tooltip = target as p7_2
                // focusState.a() is read again in the second check, so the second call on tooltip
                // can run only when it returns false.
                if (focusState.a()) {
                    tooltip.c(MutatePriority.PreventUserInput)
                }
                if (tooltip.b() && !focusState.a()) {
                    tooltip.a()
                }
                return Unit
            }
            7 -> {
                val scope = arg as CoroutineScope
                val popup = target as PopupHost
                // Repositions the popup whenever its anchor view moved on screen since the last frame.
                while (scope.isActive) {
                    if (coroutineContext[AnimationPolicy.KEY] != null) {
                        throw ClassCastException()
                    }
                    FrameClocks.clockOf(coroutineContext).awaitFrame(FrameTick.INSTANCE)
                    val location = popup.locationOnScreen
                    // The location array is reused as the output buffer, so the old coordinates
                    // are copied out before getLocationOnScreen overwrites it in place.
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.composeView.getLocationOnScreen(location)
                    if (oldX != location[0] || oldY != location[1]) {
                        popup.updatePosition()
                    }
                }
                return Unit
            }
            8 -> {
                (captured as MediaController).repository.open(target as Uri)
                return Unit
            }
            9 -> {
                val state = (captured as EditorViewModel).store.state as MutableStateFlow<*>
                // Collecting a StateFlow never completes normally, so this branch ends only on
                // cancellation or an exception from the collector.
                state.collect(StateCollector(target as ScreenHost, 0))
            }
            10 -> {
                // Returns whatever the repository's update returns for this change, unchanged.
                return (captured as SettingsController).repository.update(target as SettingsChange)
            }
            11 -> {
                val writer = arg as WriterScope
                // Copies the whole source channel into the writer's channel before returning.
                ChannelPipe.copy(target as ByteReadChannel, writer.channel)
                return Unit
            }
            12 -> {
                (captured as ja0).n(target as String)
                return Unit
            }
            13 -> {
                val scope = arg as InputSessionScope
                val host = target as TextInputHost
                // The continuation is never resumed, so this suspends until cancelled; the session
                // stored in service.b stays set until then, and CancelCallback runs with scope and
                // host when the wait ends.
                suspendCancellableCoroutine<Nothing> { continuation ->
                    val service = host.inputService
                    val platformService = service.a
                    platformService.a()
                    val session = androidx.compose.ui.text.input.d0_2(service, platformService)
                    service.b.set(session)
                    continuation.invokeOnCancellation(CancelCallback(9, scope, host))
                }
            }
            14 -> {
                val recomposer = captured as ComposeRecomposer
                val view = target as View
                try {
                    // Waits for the first recomposer state that matches the predicate.
                    recomposer.stateFlow.first(StatePredicate(2, null, 4))
                } finally {
                    // Runs on success, failure or cancellation, and clears the view's
                    // composition-context tag only if it still points at this recomposer, so one
                    // installed since then is left alone.
                    if (ViewCompositionContext.of(view) === recomposer) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
                return Unit
            }
            15 -> {
                (captured as StateFlow<*>).collect(StateCollector(target as WindowState, 1))
            }
            16 -> {
                val intent = captured as Intent
                var data = intent.data
                // The lookup tries intent.data first, then the single EXTRA_STREAM uri, then the
                // first entry of the EXTRA_STREAM array, and stops at the first non-null result.
                if (data == null) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        data = IntentCompat33.streamUri(intent) as Uri?
                        if (data == null) {
                            val uris = IntentCompat33.streamUris(intent) as Array<Uri>?
                            data = uris?.firstOrNull()
                        }
                    } else {
                        @Suppress("DEPRECATION")
                        data = intent.getParcelableExtra<Parcelable>("android.intent.extra.STREAM") as Uri?
                        if (data == null) {
                            @Suppress("DEPRECATION")
                            val parcelable = intent.getParcelableArrayExtra("android.intent.extra.STREAM")?.firstOrNull()
                            // A first array entry that is not a Uri is treated as missing.
                            data = parcelable as? Uri
                        }
                    }
                    if (data == null) {
                        return Unit
                    }
                }
                val uri: Uri = data
                // Skips intents whose uri was already handled.
                if (intent.getStringExtra("uri_processed") == uri.toString()) {
                    return Unit
                }
                try {
                    // busy is raised before the open and cleared in finally, so it drops back to
                    // false after a failure too.
                    EditorFlags.busy.value = true
                    val list = listOf(uri)
                    // FileOpener runs on the IO dispatcher, and the result goes back to the
                    // activity's component on the caller's context.
                    val opened = withContext(Dispatchers.IO) { FileOpener.open(list) }
                    (target as MainActivity).component.openFile(opened, true)
                } catch (e: Exception) {
                    CrashReporter.get().log("MainActivity: Failed to open file")
                    CrashReporter.get().recordException(e)
                } finally {
                    EditorFlags.busy.value = false
                }
                return Unit
            }
            17 -> {
                val activity = captured as MainActivity
                val events = activity.component.events
                // collectLatest cancels the UiTask still handling an earlier event when a newer
                // event arrives.
                events.collectLatest(UiTask(target as x5_2, activity, null, 7))
                return Unit
            }
            18 -> {
                // Navigation starts 200 ms after invocation, and cancellation during that wait
                // skips it.
                delay(200L)
                val navigator = (captured as EditorComponent).navigation
                val screen = target as EditorScreen
                // Any exception thrown by navigate is discarded.
                runCatching { Navigation.navigate(navigator, screen) }
                return Unit
            }
            19 -> {
                val sender = target as SendChannel<Unit>
                // A send that succeeds gives a ChannelResult holding Unit, and any throwable from
                // send becomes ChannelResult.Closed carrying it, so the caller checks the result
                // instead of catching.
                val outcome: Any = try {
                    sender.send(Unit)
                    Unit
                } catch (e: Throwable) {
                    ChannelResult.Closed(e)
                }
                return ChannelResult<Unit>(outcome)
            }
            20 -> {
                (target as ChannelFlow<Any?>).collectTo(arg as ProducerScope<Any?>)
                return Unit
            }
            21 -> {
                (target as ChannelFlowOperator<Any?, Any?>).flowCollect(arg as FlowCollector<Any?>)
                return Unit
            }
            22 -> {
                (target as FlowCollector<Any?>).emit(arg)
                return Unit
            }
            23 -> {
                TooltipAnimator.run(captured as TooltipTransition, target as p2_2)
                return Unit
            }
            24 -> {
                // The block runs only when the scope's context carries a TransactionContext
                // element, and otherwise fails before anything is executed.
                if ((arg as CoroutineScope).coroutineContext[TransactionContext.KEY] == null) {
                    throw IllegalStateException("Expected a TransactionElement in the CoroutineContext but none was found.")
                }
                return (target as suspend () -> Any?).invoke()
            }
            25 -> {
                val onFinished = target as () -> Unit
                try {
                    // The refreshed set is discarded, and onFinished runs even when refresh
                    // throws.
                    TableObserver.refresh(captured as TableObserver) as Set<*>
                } finally {
                    onFinished()
                }
                return Unit
            }
            26 -> {
                (captured as MutableState<Boolean>).value = false
                delay(300L)
                (target as MutableState<Boolean>).value = false
                return Unit
            }
            27 -> {
                val storage = captured as SyncPreferenceStore
                val inEdit = storage.inEdit
                // inEdit marks an edit in progress, so a nested call throws before it reaches
                // dataStore.edit.
                if (inEdit.get() == true) {
                    throw IllegalStateException("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                }
                inEdit.set(true)
                try {
                    return storage.dataStore.edit(EditTransform(target, null))
                } finally {
                    inEdit.set(false)
                }
            }
            28 -> {
                val state = arg as ValueState
                // 40 ms converts to 40,000 microseconds, the interval passed to the ticker.
                val interval = 40L.toDuration(DurationUnit.MILLISECONDS).toLong(DurationUnit.MICROSECONDS)
                val ticker = t_2(interval, 3L)
                // The UiTask block runs on the IO dispatcher, and this branch returns only after
                // it completes.
                withContext(Dispatchers.IO, UiTask(ticker, target as PlaybackSource, state, null, 13))
                return Unit
            }
            else -> {
                val player = target as ExoPlayer
                val state = arg as ValueState
                val listener = PlayerStateListener(state, player)
                // The listener is registered before polling starts and removed in finally, so it
                // never outlives this coroutine.
                player.addListener(listener)
                // Refreshes the player state roughly once per frame.
                try {
                    // The loop has no exit condition and ends only by cancellation during delay or
                    // by an exception.
                    while (true) {
                        val position = player.currentPosition
                        val duration = player.duration
                        // Each pass copies the current state with the latest duration and
                        // position, and 16 ms pauses give roughly 62 updates per second.
                        state.value = PlayerState.withProgress(state.current.value as PlayerState, false, duration, position, 1)
                        delay(16L)
                    }
                } finally {
                    player.removeListener(listener)
                }
            }
        }
    }
}
