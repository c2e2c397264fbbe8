/*
 * Holds one of several suspendable jobs behind a single function object: the constructor stores a
 * kind number and five untyped slots, and invoke switches on the kind, casts the slots it needs
 * and runs that job's body. The bodies are unrelated to one another. They import a video into a
 * clip, turn a raw HTTP response into response data, feed a text-field session, scroll a cursor
 * into view, run an image interceptor chain, recycle an audio buffer, start an input-method
 * session, render a clip, drain an encoder into a muxer, run drag and gesture handlers, run a
 * recomposer loop, or transcode a project preview. No state is shared between kinds, and nothing
 * is kept between calls except the stored slots.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.media

import android.media.MediaCodec
import android.net.Uri
import androidx.compose.foundation.text.selection.b0_2
import androidx.compose.foundation.text.selection.h1_2
import androidx.compose.material3.h7_2
import androidx.compose.material3.p2_2
import androidx.compose.material3.u1_2
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.input.l_2
import androidx.compose.ui.text.input.q_2
import androidx.compose.ui.text.input.x_2
import androidx.compose.ui.text.input.y_2
import androidx.compose.ui.text.s0_2
import app.decoder.cache.BufferChunk as FrameBuffer
import app.decoder.cache.AudioMixer as FrameBufferQueue
import chain.EndOfChain
import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.HttpResponseData
import app.timeline2.FileMediaSource
import app.timeline2.MediaSource
import app.timeline2.TimelineState as Timeline
import app.timeline2.Keyframe
import app.timeline2.KeyframesProperty
import app.timeline2.UriMediaSource
import app.timeline2.VideoClip
import codec.DecoderSupport
import app.decoder.track.MuxerWrapper
import collectors.InputSessionCollector
import com.lanvavia.editor.dto.Resolution
import com.lanvavia.processing.DecoderProvider
import com.lanvavia.processing.encoder.EncoderException
import com.lanvavia.processing.encoder.Transcoder
import app.support.AppContext
import app.support.StreamCopier
import app.support.UriPermissionUtils
import io.ktor.util.date.GMTDate
import flags.InputFlags
import foundation.DragController
import foundation.DragEvent
import foundation.DraggableNode
import app.scroll.IndexedLambda as FrameRateProvider
import foundation.GestureScope
import foundation.GestureState
import foundation.detectGestures
import foundation.handleGesture
import androidx.compose.ui.geometry.Rect
import handles.ObserverHandleImpl
import io.ktor.http.HeadersImpl
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import support.parseHttpBody
import io.ktor.http.cio.parseResponse
import coil3.memory.MemoryCache.Value
import coil3.EventListener
import coil3.RealImageLoader
import coil3.request.ImageRequest
import coil3.intercept.RealInterceptorChain
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writer
import java.io.EOFException
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import orderedset.Links
import orderedset.PersistentOrderedSet
import platform.TextInputSession
import app.project.Project
import app.project.ProjectStorage
import relocation.BringIntoViewRequester
import render.ClipRenderer
import transcode.VideoTranscoderConfig as TranscoderConfig
import runtime.FrameClock
import runtime.RecomposeLoop
import runtime.Recomposer
import runtime.RecomposerInfo
import runtime.SnapshotState
import androidx.compose.runtime.snapshotFlow
import settings.AppSettings
import coil3.size.Size
import snapshots.SnapshotGlobals
import support.crashlytics
import support.parseConnectionOptions
import support.parseProtocolVersion
import textfield.CoreTextFieldState
import textfield.TextInputSessions
import textfield.TextLayoutHolder
import textfield.computeDefaultTextSize
import textinput.InputMethodManagerImpl
import textinput.InputRequest
import textinput.InputSessionHolder
import textinput.RequestCallbacks
import textinput.RequestConfig
import textinput.syncInputMethod

/**
 * The meaning of every slot depends on kind, so a slot cast to the wrong type surfaces only as a
 * ClassCastException inside invoke.
 */
internal class MediaJob private constructor(val kind: Int, val firstArg: Any?, val secondArg: Any?, val thirdArg: Any?, val fourthArg: Any?, val fifthArg: Any?) : suspend (Any?) -> Any? {

    /**
     * Import job: kind 0, with the project id in the second slot, the uri in the fourth and the
     * starting keyframe in the fifth.
     */
    constructor(uri: Uri, projectId: String, position: Keyframe) : this(0, null, projectId, null, uri, position)

    /**
     * Gesture job: kind 10, which passes invoke's scope argument on as the outer coroutine scope.
     */
    constructor(pointerScope: PointerInputScope, onGesture: Function3<*, *, *, *>, onStart: Function1<*, *>, state: GestureState) :
        this(10, null, pointerScope, onGesture, onStart, state)

    /**
     * The shorter constructors fill the trailing slots and leave the leading ones null, so a kind
     * built this way must only read the slots it was given.
     */
    constructor(fourthArg: Any?, fifthArg: Any?, kind: Int) : this(kind, null, null, null, fourthArg, fifthArg)

    constructor(thirdArg: Any?, fourthArg: Any?, fifthArg: Any?, kind: Int) : this(kind, null, null, thirdArg, fourthArg, fifthArg)

    constructor(secondArg: Any?, thirdArg: Any?, fourthArg: Any?, fifthArg: Any?, kind: Int) :
        this(kind, null, secondArg, thirdArg, fourthArg, fifthArg)

    /**
     * Full form, used by kinds that need all five slots, such as 1, 2, 3, 4 and 11.
     */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, fourthArg: Any?, fifthArg: Any?, kind: Int) :
        this(kind, firstArg, secondArg, thirdArg, fourthArg, fifthArg)

    /** Kind 0 run by the importers: the clip read from the uri, or null. */
    suspend fun execute(): VideoClip? = invoke(null) as VideoClip?

    /** The same run under the name the project importer calls. */
    suspend fun await(): VideoClip? = execute()

    /**
     * Kinds 6, 8, 9, 10 and 11 cast the scope argument to a coroutine or gesture scope, so callers
     * must pass one for those kinds; the other kinds ignore it.
     */
    override suspend operator fun invoke(scope: Any?): Any? {
        return when (kind) {
            0 -> {
                val uri = fourthArg as Uri
                // Unsupported video returns null before any clip id is made, any permission is
                // taken or anything is copied.
                if (!DecoderSupport.isSupported(DecoderProvider.MediaType.VIDEO, UriMediaSource(uri))) return null
                val clipId = UUID.randomUUID().toString()
                // The permission is requested before deciding where the video lives; when it
                // fails, the bytes are copied so the clip still works after access to the uri
                // ends.
                val hasPersistablePermission = UriPermissionUtils.takePersistablePermission(uri)
                // The video is copied into the project folder unless the uri itself can be kept
                val source: MediaSource = if (AppSettings.saveVideosToLocalStorage.get() || !hasPersistablePermission) {
                    val type = AppContext.get().contentResolver.getType(uri) ?: "video/mp4"
                    // For example, "video/webm" gives "webm". A type with no slash stays whole,
                    // because the missing-delimiter fallback is the type itself.
                    val extension = type.substringAfter('/', type)
                    val videosDir = File(ProjectStorage.projectDir(secondArg as String).path + "/videos")
                    if (!videosDir.exists()) videosDir.mkdirs()
                    val tempFile = File(videosDir, "$clipId.$extension")
                    // The random clip id makes a clash unlikely, but any existing file of that
                    // name is removed so the copy starts from an empty file.
                    if (tempFile.exists()) tempFile.delete()
                    AppContext.get().contentResolver.openInputStream(uri)!!.use { `in` ->
                        FileOutputStream(tempFile).use { out -> StreamCopier.copy(`in`, out) }
                    }
                    FileMediaSource(tempFile)
                } else {
                    UriMediaSource(uri)
                }
                // Reading the video's metadata may block, so it runs on the IO dispatcher.
                val info = withContext(Dispatchers.IO) { readVideoInfo(source) }
                // A zero width or height means the metadata could not be read, and the import
                // yields null. On that path a file already copied into the project folder is left
                // in place.
                if (info.width != 0 && info.height != 0) {
                    VideoClip(
                        clipId, -1, -1L, source, info.width, info.height, info.durationUs, info.videoDurationUs,
                        info.audioDurationUs, info.durationUs, null, KeyframesProperty(fifthArg as Keyframe), 1.0f,
                        0, info.hasAudio, null, null, null, null, 0x7a000
                    )
                } else {
                    null
                }
            }
            1 -> {
                val input = firstArg as ByteReadChannel
                val output = secondArg as ByteWriteChannel
                val callContext = thirdArg as CoroutineContext
                val requestTime = fourthArg as GMTDate
                val request = fifthArg as HttpRequestData
                // A null result means the input ended before a full status line and headers
                // arrived, which is reported as an EOFException.
                val rawResponse = parseResponse(input) ?: throw EOFException("Failed to parse HTTP response: unexpected EOF")
                val rawHeaders = rawResponse.headers
                rawResponse.use {
                    val status = HttpStatusCode(rawResponse.status, rawResponse.statusText.toString())
                    // A missing Content-Length becomes -1, which the body parser receives as an
                    // unknown length.
                    val contentLength = rawHeaders["Content-Length"]?.toString()?.toLong() ?: -1L
                    val transferEncoding = rawHeaders["Transfer-Encoding"]?.toString()
                    val connectionOptions = parseConnectionOptions(rawHeaders["Connection"])
                    val headerMap = LinkedHashMap<String, MutableList<String>>()
                    // Repeated header names are merged in arrival order. Two Set-Cookie lines give
                    // one key with a two-value list, because add on an existing list returns true
                    // and only a missing key starts a new list.
                    for (i in 0 until rawHeaders.size) {
                        val name = rawHeaders.nameAt(i).toString()
                        val value = rawHeaders.valueAt(i).toString()
                        if (headerMap[name]?.add(value) == null) headerMap[name] = mutableListOf(value)
                    }
                    val headers = HeadersImpl(headerMap)
                    val version = parseProtocolVersion(rawResponse.version)
                    // A 101 response hands the same input and output channels to a session object
                    // instead of a body, so nothing reads a body from them.
                    if (status == HttpStatusCode.SwitchingProtocols) {
                        val session = io.ktor.websocket.h_2(input, output, callContext)
                        HttpResponseData(status, requestTime, headers, version, session, callContext)
                    } else {
                        // Responses that never carry a body get an empty channel
                        val body = if (request.method != HttpMethod.Head &&
                            !listOf(HttpStatusCode.NotModified, HttpStatusCode.NoContent).contains(status) &&
                            status.value / 100 != 1
                        ) {
                            // This branch is reached only for non-HEAD requests whose status is
                            // not 304, 204 or any 1xx. For example, 103 / 100 is 1 and gets the
                            // empty channel, while 200 / 100 is 2 and gets a parsed body.
                            val responseScope = CoroutineScope(callContext + CoroutineName("Response"))
                            // The body is parsed in a separate writer coroutine tied to the call
                            // context, so the response can be returned while the bytes are still
                            // arriving.
                            responseScope.writer(EmptyCoroutineContext, true) {
                                parseHttpBody(contentLength, transferEncoding, connectionOptions, input, channel)
                            }.channel
                        } else {
                            // A shared empty channel is used, so no coroutine is started for
                            // bodyless responses.
                            ByteReadChannel.Empty
                        }
                        HttpResponseData(status, requestTime, headers, version, body, callContext)
                    }
                }
            }
            2 -> {
                val state = firstArg as CoreTextFieldState
                try {
                    val writeable = secondArg as SnapshotState
                    // The collect call suspends for as long as snapshot changes keep flowing, so
                    // this kind runs until it is cancelled.
                    snapshotFlow(h7_2(writeable, 18)).collect(
                        InputSessionCollector(state, thirdArg as y_2, fourthArg as h1_2, fifthArg as l_2, 2)
                    )
                } finally {
                    // The session for this field is stopped on every exit, including cancellation.
                    TextInputSessions.stop(state)
                }
                Unit
            }
            3 -> {
                val requester = firstArg as BringIntoViewRequester
                val value = secondArg as x_2
                val delegate = (thirdArg as CoreTextFieldState).textDelegate
                val layoutResult = (fourthArg as TextLayoutHolder).value
                val offsetMapping = fifthArg as q_2
                // The selection value is mapped through the offset mapping, so the offset is in
                // the transformed text that the layout uses.
                var offset = offsetMapping.b(s0_2.e(value.b))
                // The offset is clamped to a character that exists. With text "abc" and the cursor
                // at 3, 3 is not below the length, so offset 2 is used and the box of the last
                // character is returned.
                val rect = if (offset < layoutResult.a.a.z.length) {
                    layoutResult.b(offset)
                } else if (offset != 0) {
                    offset--
                    layoutResult.b(offset)
                } else {
                    // Empty text: a cursor of default text height at the start
                    val height = (computeDefaultTextSize(delegate.style, delegate.density, delegate.fontFamilyResolver) and 0xffffffffL)
                        .toInt().toFloat()
                    // The height comes from the low 32 bits of the packed default size, read as an
                    // integer, and gives a one-pixel-wide rectangle at the origin.
                    Rect(0.0f, 0.0f, 1.0f, height)
                }
                requester.bringIntoView(rect)
                Unit
            }
            4 -> {
                val request = firstArg as ImageRequest
                val interceptors = (secondArg as RealImageLoader).components.interceptors
                val chain = RealInterceptorChain(
                    request, interceptors, 0, request, thirdArg as Size, fourthArg as EventListener,
                    (fifthArg as Value?) != null
                )
                // The chain starts at interceptor 0 and ends with the loaded result. The last flag
                // is true only when a memory-cache value was passed in.
                chain.proceed()
            }
            5 -> {
                val buffer = fourthArg as FrameBuffer
                val queue = fifthArg as FrameBufferQueue
                // The samples are cleared before the buffer lock is released, so the next holder
                // of the buffer sees silence rather than old audio.
                buffer.samples.fill(0.0f)
                // The buffer's own lock is released before the queue lock is taken, so the two
                // locks are never held at the same time here.
                buffer.lock.unlock()
                // Under the queue lock, the head entry is dropped and this buffer is appended with
                // its position advanced by a fixed step, which keeps the queue length unchanged.
                queue.lock.withLock {
                    queue.buffers.removeFirst()
                    buffer.position += 1572864L
                    queue.buffers.add(buffer)
                }
                // The emit happens after the lock is released, so listeners woken by it can take
                // the queue lock without waiting.
                queue.updates.tryEmit(Unit)
            }
            6 -> {
                val holder = fourthArg as InputSessionHolder
                val session = secondArg as TextInputSession
                val inputMethodManager = InputMethodManagerImpl(session.view)
                val request = InputRequest(session.view, RequestCallbacks(fifthArg as RequestConfig), inputMethodManager)
                // When the flag is set, a sibling coroutine keeps the input method in sync with
                // the holder while the session runs.
                if (InputFlags.enabled) {
                    (scope as CoroutineScope).launch { syncInputMethod(holder, inputMethodManager) }
                }
                (thirdArg as ((InputRequest) -> Unit)?)?.invoke(request)
                // The request is published on the holder only while startInputMethod is running,
                // and it is cleared in the finally block even on cancellation.
                holder.currentRequest = request
                try {
                    session.startInputMethod(request)
                } finally {
                    holder.currentRequest = null
                }
            }
            7 -> {
                val renderer = fourthArg as ClipRenderer
                try {
                    val clip = renderer.clip
                    // Opening the decoder and creating the surface both run on the renderer's
                    // dispatcher, one after the other.
                    val decoder = withContext(renderer.renderDispatcher) { renderer.openDecoder(clip) }
                    val surface = withContext(renderer.renderDispatcher) { renderer.createSurface() }
                    val codec = fifthArg as MediaCodec?
                    if (decoder == null) {
                        // With no decoder, an encoder that was passed in still receives end of
                        // input, so whoever drains it can finish.
                        if (codec != null) {
                            try {
                                codec.signalEndOfInputStream()
                            } catch (ex: IllegalStateException) {
                                // The JDK CancellationException extends IllegalStateException, so
                                // cancellation is rethrown unchanged and any other codec failure
                                // is wrapped as an encoder error.
                                if (ex !is CancellationException) {
                                    throw EncoderException.EncoderUnknown(ex.message ?: "Unknown error", ex)
                                }
                                throw ex
                            }
                        }
                        return Unit
                    }
                    // The decode job is stored on the renderer so the finally block can cancel it
                    // on every exit.
                    renderer.decodeJob = decoder.start(0L, true, renderer.onFrame)
                    withContext(renderer.renderDispatcher) { renderer.renderFrames(decoder, surface, codec) }
                } finally {
                    // The finally block cancels the decode job when rendering ends, fails or is
                    // cancelled. If it failed before the job was stored, the renderer's current
                    // job is cancelled.
                    renderer.decodeJob?.cancel()
                }
                Unit
            }
            8 -> {
                val muxer = fifthArg as MuxerWrapper
                val transcoder = thirdArg as Transcoder
                val onProgress = transcoder.onProgress
                val codec = fourthArg as MediaCodec
                val jobScope = scope as CoroutineScope
                val info = MediaCodec.BufferInfo()
                var trackIndex = -1
                // Draining stops when the scope is cancelled or the end-of-stream check below
                // returns.
                while (jobScope.isActive) {
                    val index = try {
                        // The timeout is 500 microseconds. Other negative indices, such as
                        // try-again-later, skip both branches below and loop again.
                        codec.dequeueOutputBuffer(info, 500L)
                    } catch (ex: IllegalStateException) {
                        if (ex !is CancellationException) {
                            throw EncoderException.EncoderUnknown(ex.message ?: "Unknown error", ex)
                        }
                        throw ex
                    }
                    // The muxer track is added when the encoder reports its output format. Until
                    // then trackIndex stays -1.
                    if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        val outputFormat = codec.outputFormat
                        trackIndex = withContext(Dispatchers.IO) { muxer.addTrack(outputFormat) }
                        continue
                    }
                    // Only non-negative indices name an output buffer that must be released back
                    // to the codec.
                    if (index >= 0) {
                        val byteBuffer = try {
                            codec.getOutputBuffer(index)
                        } catch (ex: IllegalStateException) {
                            if (ex !is CancellationException) {
                                throw EncoderException.EncoderUnknown(ex.message ?: "Unknown error", ex)
                            }
                            throw ex
                        }
                        // The parentheses are not needed: in Kotlin the infix "and" binds more
                        // loosely than "!=", so this reads as flags and (KEY_FRAME != 0). For a
                        // key frame, flags and 1 gives 1 when flags is odd.
                        val isKeyFrame = info.flags and MediaCodec.BUFFER_FLAG_KEY_FRAME != 0
                        // Empty buffers, such as a bare end-of-stream marker, are released without
                        // being written or reported as progress.
                        if (byteBuffer != null && info.size != 0) {
                            if (isKeyFrame) {
                                transcoder.onKeyFrame?.invoke(info.presentationTimeUs)
                            }
                            // The buffer is narrowed to the valid bytes. For an offset of 16 and a
                            // size of 100, the muxer sees bytes 16 up to 116.
                            byteBuffer.position(info.offset)
                            byteBuffer.limit(info.offset + info.size)
                            try {
                                muxer.muxer.writeSampleData(trackIndex, byteBuffer, info)
                            } catch (ex: IllegalStateException) {
                                if (ex !is CancellationException) {
                                    // A failure while writing is reported as a muxer error, unlike
                                    // the codec calls around it.
                                    throw EncoderException.MuxerUnknown(ex.message ?: "Unknown error", ex)
                                }
                                throw ex
                            }
                            // Progress is reported with the sample's presentation time, after the
                            // sample has been written.
                            onProgress(info.presentationTimeUs)
                        }
                        // The buffer is returned to the codec whether or not it held data.
                        try {
                            codec.releaseOutputBuffer(index, false)
                        } catch (ex: IllegalStateException) {
                            if (ex !is CancellationException) {
                                throw EncoderException.EncoderUnknown(ex.message ?: "Unknown error", ex)
                            }
                            throw ex
                        }
                        // When this check on the buffer info passes, progress is reported as
                        // Long.MAX_VALUE and the drain ends.
                        if (com.google.common.reflect.a_2.b(info)) {
                            onProgress(Long.MAX_VALUE)
                            return Unit
                        }
                    }
                }
                Unit
            }
            9 -> {
                val event = fourthArg as DragEvent
                val node = thirdArg as DraggableNode
                val dragState = secondArg as DragController
                // The start value must be set before drag runs, because the drag lambdas read it
                // from the same controller.
                dragState.startValue = node.startValueFor(event)
                dragState.drag(
                    b0_2(node, dragState, fifthArg as Job, scope as GestureScope),
                    p2_2(node, dragState, event, 11)
                )
                Unit
            }
            10 -> {
                val outerScope = scope as CoroutineScope
                val pointerScope = secondArg as PointerInputScope
                val onGesture = thirdArg as Function3<*, *, *, *>
                val onStart = fourthArg as Function1<*, *>
                val state = fifthArg as GestureState
                // Pointer input is handed to detectGestures. Each gesture runs handleGesture with
                // the outer scope, both callbacks and the shared state.
                detectGestures(pointerScope) { handleGesture(outerScope, onGesture, onStart, state) }
                Unit
            }
            11 -> {
                val recomposer = thirdArg as Recomposer
                val callingJob = (scope as CoroutineScope).coroutineContext.job
                // The close and state checks and the runner claim happen under one lock, so two
                // callers cannot both become the runner.
                synchronized(recomposer.stateLock) {
                    val closeCause = recomposer.closeCause
                    if (closeCause != null) throw closeCause
                    // Any state at or below ShuttingDown fails the start.
                    if ((recomposer.state.value as androidx.compose.runtime.Recomposer.State) <=
                        androidx.compose.runtime.Recomposer.State.ShuttingDown
                    ) {
                        throw IllegalStateException("Recomposer shut down")
                    }
                    if (recomposer.runnerJob != null) throw IllegalStateException("Recomposer already running")
                    // The calling coroutine's job is recorded as the runner, and the state derived
                    // from it is refreshed while the lock is still held.
                    recomposer.runnerJob = callingJob
                    recomposer.deriveStateLocked()
                }
                val applyObserver = u1_2(recomposer, 24)
                // The global snapshot is advanced before the apply observer is added to the list,
                // under the snapshot lock.
                SnapshotGlobals.advanceGlobalSnapshot(SnapshotGlobals.emptyLambda)
                synchronized(SnapshotGlobals.lock) {
                    SnapshotGlobals.applyObservers = SnapshotGlobals.applyObservers + applyObserver
                }
                val observerHandle = ObserverHandleImpl(applyObserver, 16)
                val recomposerInfo = recomposer.recomposerInfo
                // Appends this recomposer to the ordered set of running recomposers
                do {
                    // This is a lock-free append: it reads the current set, builds a new one, and
                    // retries if another thread replaced it in between.
                    val current = Recomposer.runningRecomposers.value as PersistentOrderedSet
                    var updated = current
                    val links = current.hashMap
                    if (!links.containsKey(recomposerInfo)) {
                        updated = if (current.isEmpty()) {
                            // For an empty set, this recomposer becomes both first and last, with
                            // end markers on both sides.
                            PersistentOrderedSet(recomposerInfo, recomposerInfo, links.put(recomposerInfo, Links(EndOfChain, EndOfChain)))
                        } else {
                            // For a set holding A, A's next link is pointed at this recomposer,
                            // which becomes last with A as its previous link.
                            val last = current.lastElement
                            val lastLinks = links[last]!! as Links
                            PersistentOrderedSet(
                                current.firstElement,
                                recomposerInfo,
                                links.put(last, Links(lastLinks.previous, recomposerInfo)).put(recomposerInfo, Links(last, EndOfChain))
                            )
                        }
                    }
                    // If the recomposer is already in the set, nothing is built and the loop exits
                    // without a swap.
                    if (current === updated) break
                } while (!Recomposer.runningRecomposers.compareAndSet(current, updated))
                try {
                    val compositions = synchronized(recomposer.stateLock) { recomposer.knownCompositions() }
                    for (i in 0 until compositions.size) {
                        // Every composition already known is invalidated, so the first frame
                        // recomposes all of it.
                        compositions[i].invalidateAll()
                    }
                    val loop = fourthArg as RecomposeLoop
                    val frameClock = fifthArg as FrameClock
                    // The loop runs in a child scope, so the finally block runs only after all of
                    // its children have ended.
                    coroutineScope { loop.run(this, frameClock) }
                } finally {
                    observerHandle.dispose()
                    synchronized(recomposer.stateLock) {
                        // The runner is cleared only if it is still this caller, so a later runner
                        // is not overwritten.
                        if (recomposer.runnerJob === callingJob) {
                            recomposer.runnerJob = null
                        }
                        recomposer.deriveStateLocked()
                    }
                    // The finally block undoes the observer and the running-set steps done before
                    // the try.
                    RecomposerInfo.removeRunning(recomposer.recomposerInfo)
                }
                Unit
            }
            else -> {
                val project = thirdArg as Project
                // The preview always uses the 720p size for the project's aspect ratio.
                val size = Resolution.R_720P.sizeFor(project.aspectRatio())
                val file = File.createTempFile("preview_" + System.currentTimeMillis(), ".mp4", AppContext.get().cacheDir)
                val width = size.width.toInt()
                val height = size.height.toInt()
                // The bit rate is five times the pixel count; a 1280 by 720 size would give
                // 4,608,000.
                val bitRate = size.width.toInt() * size.height.toInt() * 5
                val config = TranscoderConfig(
                    fourthArg as Timeline, width, height, bitRate, FrameRateProvider(25),
                    androidx.compose.material3.internal.q_2(project, null, 6)
                )
                // The transcoder implementation is looked up by reflection
                val factoryClass = Class.forName("com.lanvavia.export.VideoTranscoderFactory")
                // The factory is read from a static INSTANCE field, and create is found by its
                // exact parameter type, so the config class must match it.
                val factory = factoryClass.getDeclaredField("INSTANCE").get(null)
                val transcoder = factoryClass.getMethod("create", TranscoderConfig::class.java).invoke(factory, config) as Transcoder
                try {
                    // Failures are logged and recorded but not rethrown, so a failed preview does
                    // not stop the caller. Cancellation is neither logged nor recorded, and it is
                    // also not rethrown here.
                    transcoder.start(0, 0)
                } catch (ex: Exception) {
                    if (ex !is CancellationException) {
                        crashlytics().log("ProjectsRepository: " + "Failed to generate project image: " + ex.message)
                        crashlytics().recordException(ex)
                    }
                } finally {
                    // The transcoder is released and the temporary file is deleted on every
                    // outcome.
                    transcoder.release()
                    file.delete()
                }
                Unit
            }
        }
    }
}
