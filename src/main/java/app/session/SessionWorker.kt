/*
 * Runs one of many unrelated suspend tasks through a single function object. The constructor fixes
 * an integer kind and two captured values. invoke switches on that kind and casts the captured
 * values, and sometimes the receiver, to the types that branch needs. Short kinds run inline in
 * the when; longer ones go to private methods that read the same two fields. The fields are
 * immutable, so no other state is kept between calls. Every cast assumes the caller paired the
 * kind with matching argument types; a mismatch fails with ClassCastException when invoke runs.
 */
package app.session

import app.root.Tracker
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.FileObserver
import android.system.ErrnoException
import android.util.Log
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameMillis
import paywall.billing.PurchaseManager as BillingRepository
import bridge.EventBridge
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.google.firebase.sessions.SharedSessionRepositoryImpl
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.segmentation.subject.SubjectSegmenter
import com.lanvavia.app.R
import com.lanvavia.editor.dto.BlendMode
import com.lanvavia.presentation.decoder.MediaCodecDecoder as DecoderHandle
import com.lanvavia.presentation.decoder.DecoderPool
import common.ForwardingCollector
import common.OverlayContent
import decoding.DecodeRequest
import app.editing.StickerRepository as TextEditor
import effects.OverlayEffects
import io.ktor.client.engine.HttpClientEngine as ClientEngine
import fade.FadeState
import app.files.AudioExtractor
import app.files.FileChangeObserver as DirectoryObserver
import files.ImportState
import flowutil.DerivedFlow
import gestures.GestureDetection
import handlers.EventHandler
import io.ktor.client.request.HttpRequestData as RequestData
import io.ktor.client.engine.ClientEngineClosedException
import io.ktor.utils.io.core.buildPacket
import io.ktor.utils.io.core.readBytes
import io.ktor.utils.io.core.writeText
import io.ktor.websocket.FrameTooBigException
import java.io.File
import java.io.FileNotFoundException
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import lifecycle.LifecycleListener
import coil3.ImageLoader as RequestExecutor
import app.core.CrashLogger
import settings.CachedPreference
import messages.MessageSource
import notifications.SessionChangeTask
import org.json.JSONException
import org.json.JSONObject
import overlay.BlinkState
import overlay.OverlayScope
import overlay.OverlayState
import overlay.OverlayTarget
import playback.CleanupTask
import editor.state.OverlayEvent
import playback.EventCollector
import editor.state.PlaybackComponent
import editor.state.PlaybackState
import coil3.request.ImageRequest as Request
import runtime.StateBinding
import selection.Selection
import com.google.firebase.sessions.SessionData
import sessions.SessionDataUpdate
import com.google.firebase.sessions.SessionFirelogPublisherImpl as SessionListener
import com.google.firebase.sessions.SharedSessionRepositoryImpl as SessionRepository
import com.google.firebase.sessions.FirebaseSessions as SessionsStartup
import com.google.firebase.sessions.settings.RemoteSettings
import com.google.firebase.sessions.settings.SessionConfigs
import sheets.SwipeState
import storage.BitmapSaveTask
import com.google.firebase.sessions.api.FirebaseSessionsDependencies as SubscriberRegistry
import timeline.ClipLookup
import app.timeline2.FloatVector
import app.timeline2.KeyframesProperty as Keyframed
import timeline.Placement
import app.timeline2.StylePresets
import app.timeline2.TextClip
import app.timeline2.TextStyle
import app.timeline2.TimelineState
import transfer.ChannelCopy
import workspace.WorkspaceViewModel

/**
 * Suspend block whose work is chosen by [kind]; [firstArg] and [secondArg]
 * are the values it captured. Some kinds also use the invocation's receiver.
 */
class SessionWorker(

	
	private val kind: Int,
	private val firstArg: Any?,
	private val secondArg: Any?

) : suspend (Any?) -> Any? {

	/** The decompiled Java callers' form: captured values, a continuation slot (always null), kind. */
	constructor(firstArg: Any?, secondArg: Any?, completion: Continuation<*>?, kind: Int) : this(kind, firstArg, secondArg)

	/**
	 * Form for kinds that capture one value; secondArg is left null, so any branch that casts
	 * secondArg to a non-null type would throw when used with it.
	 */
	constructor(firstArg: Any?, completion: Continuation<*>?, kind: Int) : this(kind, firstArg, null)

	/** ErrorDialogState.launchAction's form (state, action, continuation slot): kind 29. */
	constructor(firstArg: Any?, action: Function1<*, *>, completion: Continuation<*>?) : this(29, firstArg, action)
	
	/**
	 * Only kinds 1, 12, 15 and 25 read the receiver; every other branch ignores it. Each branch's
	 * value is the result, so branches ending in Unit return Unit, while kinds such as 0, 14, 16
	 * and 20 return what they produced.
	 */
	override suspend fun invoke(receiver: Any?): Any? {
		return when (kind) {
			0 -> {
				val bitmap = firstArg as Bitmap
				// Rotation 0 tells ML Kit the bitmap is already upright.
				val image = InputImage.fromBitmap(bitmap, 0)
				val result = (secondArg as SubjectSegmenter).process(image).await()
				// When the result has no foreground bitmap the branch returns null; otherwise copy
				// with true gives a separate, mutable ARGB_8888 bitmap.
				result.foregroundBitmap?.copy(Bitmap.Config.ARGB_8888, true)
			}
			1 -> {
				val output = secondArg as io.ktor.utils.io.ByteWriteChannel
				// A limit of Long.MAX_VALUE means the copy runs until the receiver's channel has
				// no more bytes.
				ChannelCopy.copy((receiver as io.ktor.utils.io.ReaderScope).channel, output, Long.MAX_VALUE)
				// Flushing and closing signals end of stream to whoever reads the output; without
				// it a reader waiting for the end would keep waiting.
				output.flushAndClose()
				Unit
			}
			2 -> {
				val session = secondArg as io.ktor.websocket.h_2
				val incoming = session.B
				val filtered = session.y
				try {
					for (frame in incoming.D) {
						filtered.send(frame as io.ktor.websocket.f_2)
					}
				} catch (cause: FrameTooBigException) {
					// Close frame with code 1009 (message too big)
					val packet = buildPacket {
						// The payload is a two-byte status code followed by the message text, the
						// layout of a WebSocket close frame's body.
						writeShort(1009.toShort())
						writeText(cause.message)
					}
					session.A.B.send(io.ktor.websocket.b_2(packet.readBytes()))
					filtered.close(cause)
				} catch (cause: CancellationException) {
					// On cancellation the incoming side is cancelled; the finally block closes the
					// filtered channel.
					incoming.D.cancel(cause)
				} catch (cause: Throwable) {
					// Any other failure closes the filtered channel with that cause, so its
					// consumers see the error rather than a normal end; the close in finally then
					// has no further effect on the already closed channel.
					filtered.close(cause)
				} finally {
					// This runs on every exit path, so the filtered channel never outlives this
					// loop; frames already buffered can still be received.
					filtered.close()
				}
				Unit
			}
			// Kinds 3 and 5 behave the same: the captured suspend function receives secondArg and
			// its result is returned.
			3 -> (firstArg as suspend (Any?) -> Any?).invoke(secondArg)
			// The ref's element is read at invoke time, so whatever was last stored in the shared
			// ObjectRef is passed, not the value it held when this worker was built.
			4 -> (firstArg as suspend (Any?) -> Any?).invoke((secondArg as Ref.ObjectRef<*>).element)
			5 -> (firstArg as suspend (Any?) -> Any?).invoke(secondArg)
			6 -> {
				GestureDetection.detect(
					firstArg as androidx.compose.ui.input.pointer.PointerInputScope,
					null,
					androidx.compose.foundation.text.selection.x0_2(
						secondArg as androidx.compose.foundation.text.selection.h1_2,
						2
					)
				)
				Unit
			}
			7 -> {
				val swipe = firstArg as SwipeState
				// Animating by 0 minus current moves the offset back to zero; at 120 it animates
				// by -120. The visibility flag and the callback only run after animateBy returns.
				val offset = swipe.offset
				// Move back to the resting position before hiding
				offset.animateBy(0f - offset.current)
				(swipe.visibility.state as MutableState<Boolean>).value = false
				(secondArg as Runnable).run()
				Unit
			}
			8 -> {
				val bridge = firstArg as EventBridge
				bridge.host.events.flow.collect(
					androidx.compose.foundation.text.selection.n0_2(9, bridge, secondArg as StateBinding)
				)
			}
			9 -> {
				val fade = secondArg as FadeState
				// A null selection or one without an item hides instantly with snapTo, while a
				// present item fades in with animateTo, so hiding is immediate and showing is
				// animated.
				if ((firstArg as Selection?)?.item == null) {
					fade.alpha.snapTo(0f)
				} else {
					fade.alpha.animateTo(1f)
				}
				Unit
			}
			10 -> {
				(firstArg as CachedPreference<Any?, *>).set(secondArg)
				Unit
			}
			11 -> {
				// A null source or null messages skips collection, and the branch returns Unit at
				// once.
				val messages = (firstArg as MessageSource?)?.messages
				if (messages != null) {
					// collectLatest cancels the handler still working on a message when a newer
					// one arrives, so only the latest message is sure to be handled to the end.
					messages.collectLatest(androidx.compose.material3.l6_2(secondArg as Context, null, 14) as suspend (Any?) -> Unit)
				}
				Unit
			}
			12 -> {
				val directory = secondArg as File
				// The receiver is the producer side of a channel-backed flow such as callbackFlow,
				// and this branch is its body.
				val scope = receiver as ProducerScope<Any?>
				if (!directory.exists()) {
					directory.mkdirs()
				}
				// mkdirs can fail, or the path can name a regular file; either case lands here and
				// closes the flow with an error instead of watching.
				if (!directory.isDirectory) {
					scope.close(IllegalArgumentException("Not a directory: $directory"))
				} else {
					// The current listing is sent first, so a collector sees existing files before
					// any change events; trySend never suspends and reports failure instead if the
					// channel can't take the value.
					scope.trySend(AudioExtractor.listExistingFiles(directory))
					val observer: FileObserver = DirectoryObserver(scope, directory, directory.path)
					observer.startWatching()
					// awaitClose suspends until the collector cancels or the channel closes, and
					// only then stops the observer, so watching lasts as long as the collection.
					scope.awaitClose { observer.stopWatching() }
				}
				Unit
			}
			13 -> {
				val importState = firstArg as ImportState
				val failed = importState.failed
				val loading = importState.loading
				// loading is set before the import and reset in finally, so it clears after
				// success, failure or cancellation alike.
				loading.value = true
				try {
					(secondArg as suspend () -> Any?).invoke()
				} catch (e: ErrnoException) {
					// ErrnoException is logged and recorded and marks the import failed, but
					// unlike the two catches below it sends no analytics event.
					CrashLogger.get().log("MediaPicker: Error during video import")
					CrashLogger.get().recordException(e)
					failed.value = true
				} catch (e: FileNotFoundException) {
					failed.value = true
					Tracker.firebaseAnalytics.logEvent("video_import_file_not_found", Bundle())
					CrashLogger.get().log("MediaPicker: Error during video import")
					CrashLogger.get().recordException(e)
				} catch (e: Exception) {
					// Any Exception not caught above lands here; Errors and other non-Exception
					// throwables propagate after finally runs.
					failed.value = true
					Tracker.firebaseAnalytics.logEvent("video_import_unknown_error", Bundle())
					CrashLogger.get().log("MediaPicker: Error during video import")
					CrashLogger.get().recordException(e)
				} finally {
					loading.value = false
				}
				Unit
			}
			// Returns the ImageResult from execute, which suspends until the request finishes.
			14 -> (firstArg as RequestExecutor).execute(secondArg as Request)
			// Emits exactly one value, the preference's current one, to the receiving collector.
			15 -> {
				(receiver as FlowCollector<Any?>).emit((secondArg as CachedPreference<*, *>).current())
				Unit
			}
			16 -> {
				// The builder is built at invoke time, so products added to it before invocation
				// are included; the query result is what this branch returns.
				val params = (secondArg as QueryProductDetailsParams.Builder).build()
				(firstArg as BillingRepository).billingClient.queryProductDetails(params)
			}
			17 -> {
				val startup = firstArg as SessionsStartup
				val settings = startup.settings
				val subscribers = SubscriberRegistry.getSubscribers()
				// If no subscriber's check returns true, lifecycle listening is skipped without
				// refreshing settings; an empty registry also lands here, because none is true for
				// an empty map.
				if (subscribers.values.none {
						(it as com.google.firebase.crashlytics.internal.common.CrashlyticsAppQualitySessionsSubscriber).a.d()
					}) {
					Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
				} else {
					settings.updateSettings()
					// Local settings win over remote ones, and a value missing from both defaults
					// to enabled; local null with remote false gives false.
					val enabled = settings.localSettings.sessionEnabled()
						?: settings.remoteSettings.sessionEnabled()
						?: true
					if (!enabled) {
						Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
					} else {
						val app = startup.app
						app.checkNotDeleted()
						app.listeners.add(LifecycleListener(17))
					}
				}
				Unit
			}
			18 -> {
				val previous = secondArg as SessionData
				val repository = firstArg as SessionRepository
				try {
					repository.dataStore.updateData(SessionDataUpdate(repository, null, 1))
				} catch (e: Exception) {
					Log.d("FirebaseSessions", "App foregrounded, failed to update data. Message: " + e.message)
					// Fallback for a failed store update: a new session is generated and kept in
					// memory as localSessionData, change listeners are told on the background
					// context, and subscribers are notified with the FALLBACK type.
					if (repository.needsNewSession(previous)) {
						val details = repository.sessionGenerator.generateNewSession(previous.sessionDetails)
						repository.localSessionData = previous.copy(details, null)
						val listener = repository.listener as SessionListener
						// launch returns at once, so the subscriber notification below doesn't
						// wait for the change task.
						CoroutineScope(listener.backgroundContext).launch(block = SessionChangeTask(listener, details, null))
						repository.notifySubscribers(
							details.sessionId,
							SharedSessionRepositoryImpl.NotificationType.FALLBACK
						)
					}
				}
				Unit
			}
			19 -> {
				val component = secondArg as PlaybackComponent
				try {
					component.updates.collect(ForwardingCollector(EventCollector(component, 0), 2))
				} catch (e: Exception) {
					// Clean up without being cancelled, then rethrow
					withContext(NonCancellable, CleanupTask(component, null))
					// Rethrowing after cleanup keeps the original failure, cancellation included,
					// visible to the caller.
					throw e
				}
				Unit
			}
			20 -> {
				val decoder = secondArg as DecoderHandle
				// runCatching catches any Throwable from release, Errors and cancellation
				// included; the Result is returned in every case, so the caller gets success or
				// failure instead of an exception.
				val result = runCatching<Unit> { decoder.release() }
				val error = result.exceptionOrNull()
				if (error != null) {
					CrashLogger.get().log("DecoderPool: release fail ${decoder.id}: ${error.message}")
					CrashLogger.get().recordException(error)
				}
				result
			}
			// Kinds 21 to 29 are handed to the private methods below, which read the same captured
			// fields.
			21 -> connectEngine()
			22 -> waitForEmission()
			23 -> animateProgress()
			24 -> dispatchRequest()
			25 -> applyFetchedSettings(receiver)
			26 -> startNewSession()
			27 -> collectDecoded()
			28 -> processBitmap()
			29 -> runWithErrorDialogs()
			else -> {
				(firstArg as MutableInteractionSource).emit(secondArg as Interaction)
				Unit
			}
		}
	}
	
	/**
	 * ErrorDialogState.launchAction: the progress dialog shows while the action runs; running out
	 * of memory, or a missing or unreadable file, shows its dialog instead of failing.
	 */
	@Suppress("UNCHECKED_CAST")
	private suspend fun runWithErrorDialogs(): Any? {
		val state = firstArg as app.files.ErrorDialogState
		(state.infoVisible as MutableState<Any?>).value = true
		// Only OutOfMemoryError, FileNotFoundException and FailedReadVideoException are absorbed;
		// any other throwable propagates after finally hides the progress dialog.
		try {
			(secondArg as suspend () -> Any?).invoke()
		} catch (e: OutOfMemoryError) {
			(state.memoryErrorVisible as MutableState<Any?>).value = true
		} catch (e: FileNotFoundException) {
			(state.fileNotFoundVisible as MutableState<Any?>).value = true
		} catch (e: app.project.ProjectStorage.FailedReadVideoException) {
			(state.fileNotFoundVisible as MutableState<Any?>).value = true
		} finally {
			(state.infoVisible as MutableState<Any?>).value = false
		}
		return Unit
	}

	private suspend fun connectEngine(): Any? {
		
		val clientEngine = firstArg as ClientEngine
		
		// A missing Job is treated the same as a completed or cancelled one: the engine counts as
		// closed and no request is made.
		val engineJob = clientEngine.coroutineContext[Job]
				
		if (engineJob == null || !engineJob.isActive) {
			
			throw ClientEngineClosedException()
			
		}
		
		return (clientEngine as io.ktor.client.engine.cio.d_2).b(secondArg as RequestData)

	}
	
	private suspend fun 
		
		waitForEmission(): Any? {
	
		// Let one frame pass before collecting
		withFrameMillis { }
	
		// events() may return null, in which case nothing is collected and the method returns
		// right after the frame wait.
		val events =
		(firstArg as OverlayState).events()
		
		if (events != null) {
			events.collect(
				EventHandler(secondArg as OverlayTarget, 9)
			)
		}
		
		return Unit
	
	}
	
	private suspend fun 
		
		animateProgress(): Any? {
	
		// Any earlier blink job passed as firstArg is cancelled and joined first, so it has
		// finished before this one starts setting alpha.
		val blink =
		secondArg as BlinkState
		
		(firstArg as Job?)?.cancelAndJoin()
		
		try {
			blink.indicator.setAlpha(1f)
			
			// When not blinking, the indicator stays fully visible until the coroutine is
			// cancelled, and finally then hides it.
			if (!blink.blinking) {
				awaitCancellation()
			}
			
			// When blinking: visible for 500 ms, then 500 ms hidden and 500 ms visible in turn, a
			// period of one second, until cancellation.
			delay(500L)
			
			while (true) {
				blink.indicator.setAlpha(0f)
				delay(500L)
				blink.indicator.setAlpha(1f)
				delay(500L)
			}
		} finally {
			// Cancellation is the normal way out of either wait, and this leaves the indicator
			// hidden whichever way the method ends.
			blink.indicator.setAlpha(0f)
		}
	
	}
	
	private suspend fun 
		dispatchRequest(): Any? {
	
		return OverlayEffects.run(
			firstArg as OverlayScope,
			secondArg as OverlayContent
		)
	
	}
	
	private suspend fun 

		applyFetchedSettings(
			
			configs : Any?
			
			): Any? {
		
				val remoteSettings =
				secondArg as RemoteSettings
		
				// Each of the four values below stays null unless its key is present under
				// app_quality.
				val f =
				configs as JSONObject
				
				Log.d(
					
					"FirebaseSessions",
					"Fetched settings: $f"
					
				)
				
				var isSessionEnabled : Boolean? = null
				var samplingRate : Double? = null
				var sessionTimeoutDurationSeconds : Int? = null
				var cacheDurationSeconds : Int? = null
		
				// Without an app_quality object all four values stay null, and only the cache
				// duration gets a default when the cache is written.
				if (
				f.has("app_quality")
					
				) {
					
					val appQualityConfigs =
					
					f.get(
						"app_quality"
					) as JSONObject
					
					// A JSONException partway through keeps the values already parsed, leaves the
					// rest null and is only logged; the cache is still updated afterwards.
					try {
						
						isSessionEnabled =
					
							if (appQualityConfigs.has("sessions_enabled")
						
							) {
							appQualityConfigs.get("sessions_enabled") as Boolean
							
						} else {
								null
						}
						
						samplingRate = 
							
							if (appQualityConfigs.has("sampling_rate")
								
								) {
						appQualityConfigs.get("sampling_rate") as Double
					} else {
							null
					}
						
						sessionTimeoutDurationSeconds =
							
							if (appQualityConfigs.has("session_timeout_seconds")
								
							) {
							appQualityConfigs.get("session_timeout_seconds") as Int
							
						} else {
							
							null
							
						}
						
						if (appQualityConfigs.has("cache_duration")) {
							cacheDurationSeconds =
							appQualityConfigs.get("cache_duration") as Int
						}
						
					} catch (ex: JSONException) {
						
						Log.e(
							"FirebaseSessions",
							"Error parsing the configs remotely fetched: ",
							ex
						)
						
					}
					
				}
		
				// cacheUpdatedTime is stamped with the clock's current milliseconds at write time,
				// and a payload without cache_duration stores
				// RemoteSettings.defaultCacheDurationSeconds instead.
				remoteSettings.settingsCache.updateConfigs(
				
				SessionConfigs(
	
					sessionEnabled = 
						
						isSessionEnabled,
	
					samplingRate = 
						samplingRate,
	
					sessionTimeoutDuration = sessionTimeoutDurationSeconds,
	
					cacheDuration = 
						cacheDurationSeconds ?: RemoteSettings.defaultCacheDurationSeconds,
	
					cacheUpdatedTime = remoteSettings.clock.now().millis
						
				)
					
				)
				
				return Unit
		
	}
	
	private suspend fun 
		
		
		startNewSession(): Any? {
		
	
		val editor =
		firstArg as TextEditor
		
		val controller =
		editor.component
		
		// The new clip starts at the current playback position in microseconds and lasts
		// 5,000,000; at position 12,000,000 it spans 12 s to 17 s.
		val startUs =
		((controller.playbackState.state as StateFlow<*>).value as PlaybackState).positionUs
			
		val newSession =
		
			TextClip(
			UUID.randomUUID().toString(),
			startUs,
			5_000_000L,   // 5 seconds
			Keyframed(Placement.DEFAULT),
			-1,
			null,
			"",
			StylePresets.presets.first() as TextStyle,
			Keyframed(FloatVector(1f)),
			BlendMode.NORMAL,
			emptyList<Any>()
		)
		
		editor.addOverlays(R.string.history_add_text, listOf(newSession))
		
		// Wait for the timeline to contain the new clip, then select it
		val timelineState =
		DerivedFlow(6, controller.timelineState.state as StateFlow<*>, newSession).first() as TimelineState?
		
		val addedClip =
		timelineState?.clips?.let { ClipLookup.find(it, newSession) } as? TextClip
		?: return Unit
	
		// If the derived flow yields null, or the clip found isn't a TextClip, the method returns
		// before this line without selecting anything; otherwise the copy held by the timeline is
		// posted, not the locally built clip.
		controller.timelineController.post(OverlayEvent(addedClip))
	
		return Unit
		
	}
	
	private suspend fun 
	collectDecoded(): Any? {
	
		// The deferred travels inside the request, and this method returns only once something
		// completes it; await rethrows if it is completed with an exception.
		val result = CompletableDeferred<Any?>()
		
		(secondArg as DecoderPool).requests.emit(DecodeRequest(result))
		
		return result.await()
	
	}
	
	
	private suspend fun processBitmap(): Any? {
	
		val storage =
		(secondArg as WorkspaceViewModel).project.storage
	
		val bitmap =
		firstArg as Bitmap
		
		// Saving runs on the IO dispatcher, and this method resumes only after the save task has
		// finished.
		withContext(Dispatchers.IO, BitmapSaveTask(storage, bitmap, null))
		
		return Unit
		
	}
	
}
