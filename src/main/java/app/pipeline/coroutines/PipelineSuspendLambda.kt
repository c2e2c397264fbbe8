package app.pipeline.coroutines

import android.util.Log
import com.lanvavia.LanvaviaApp
import com.lanvavia.editor.dto.Resolution
import editor.EditorState
import editor.EditorViewModel
import effects.EffectSettings
import gestures.DragBlock
import gestures.DragInput
import gestures.DragScope
import gestures.DragState
import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.ExpectSuccessAttributeKey
import io.ktor.client.plugins.HttpCallValidator
import io.ktor.client.plugins.HttpRequest
import io.ktor.client.plugins.Sender
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.LOGGER
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.client.utils.unwrapCancellationException
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.parseAndSortHeader
import io.ktor.util.pipeline.PipelineContext
import java.io.File
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import media.MediaClip
import media.MediaLayer
import media.VideoElement
import playback.PlaybackController
import playback.PlaybackSettings
import playhead.PlayheadFlow
import proxies.ProxyFileProducer
import runtime.DragHandler
import com.google.firebase.sessions.SessionData
import sessions.SessionDatastore

// Emits the transformed value of every upstream item.
internal fun <T, R> emitTransformed(
    transform: suspend (T) -> R,
): suspend FlowCollector<R>.(T) -> Unit = { value ->
    emit(transform(value))
}

// Unpacks the latest values of five combined flows and emits the transformed result.
internal fun <R> emitCombined(
    transform: suspend (PlaybackSettings, MediaLayer, EditorState, MediaClip, EffectSettings) -> R,
): suspend FlowCollector<R>.(Array<Any?>) -> Unit = { args ->
    emit(
        transform(
            args[0] as PlaybackSettings,
            args[1] as MediaLayer,
            args[2] as EditorState,
            args[3] as MediaClip,
            args[4] as EffectSettings,
        ),
    )
}

// Runs the received response through the client's receive pipeline before passing the call on.
internal fun receiveCall(
    client: HttpClient,
): suspend PipelineContext<Any, HttpRequestBuilder>.(Any) -> Unit = { call ->
    check(call is HttpClientCall) { "Error: HttpClientCall expected, but found $call(${call::class})." }
    val response = client.receivePipeline.execute(Unit, call.response)
    call.setResponse(response)
    proceedWith(call)
}

// Falls back to a freshly generated session when the session datastore fails.
internal fun emitFallbackSession(
    datastore: SessionDatastore,
): suspend FlowCollector<SessionData>.(Throwable) -> Unit = { exception ->
    val session = datastore.sessionGenerator.generateNewSession(null)
    val fallback = SessionData(session, null, null)
    Log.d(
        "FirebaseSessions",
        "Init session datastore failed with exception message: " + exception.message +
            ". Emit fallback session " + session.sessionId,
    )
    emit(fallback)
}

// Follows the active clip's frames, or the session's frames when no clip is active.
internal fun previewFrames(
    viewModel: EditorViewModel,
): suspend FlowCollector<Any?>.(EditorState) -> Unit = { state ->
    emitAll(state.activeClip?.frames() ?: viewModel.session().frames)
}

// Looks up proxy files in the cache directory for the requested resolution.
internal fun proxyForResolution(
    clip: MediaClip,
): suspend FlowCollector<Any?>.(Resolution?) -> Unit = { resolution ->
    val flow: Flow<Any?> = if (resolution != null) {
        val source = clip.source
        val cacheDir = LanvaviaApp.instance.cacheDir
        val proxyFiles = channelFlow(ProxyFileProducer(File(cacheDir, "proxies")))
            .flowOn(Dispatchers.IO)
        ProxyMatchFlow(proxyFiles, source, resolution)
    } else {
        // Without a resolution a single null is emitted, so collectors still receive a value.
        flowOf(null)
    }
    emitAll(flow)
}

// Reports request failures to the validator and rethrows them unwrapped.
internal fun validateRequest(
    validator: HttpCallValidator,
): suspend PipelineContext<Any, HttpRequestBuilder>.(Any) -> Unit = { body ->
    try {
        // Only fills the flag when absent, so a value already set on this request wins over the
        // validator's default.
        context.attributes.computeIfAbsent(ExpectSuccessAttributeKey) { validator.expectSuccess }
        proceedWith(body)
    } catch (cause: Throwable) {
        // Cancellation wrappers are stripped so both the validator and the caller see the
        // underlying cause.
        val unwrappedCause = cause.unwrapCancellationException()
        validator.processException(unwrappedCause, HttpRequest(context))
        // Reporting does not swallow the failure; the same unwrapped cause still propagates.
        throw unwrappedCause
    }
}

// Reports response failures to the validator and rethrows them unwrapped.
internal fun validateResponseContainer(
    validator: HttpCallValidator,
): suspend PipelineContext<HttpResponseContainer, HttpClientCall>.(HttpResponseContainer) -> Unit = { container ->
    try {
        proceedWith(container)
    } catch (cause: Throwable) {
        val unwrappedCause = cause.unwrapCancellationException()
        // The response phase reports against the call's own request, not a rebuilt one.
        validator.processException(unwrappedCause, context.request)
        throw unwrappedCause
    }
}

// Sends the request and validates the response before returning the call.
internal fun validateSentCall(
    validator: HttpCallValidator,
): suspend Sender.(HttpRequestBuilder) -> HttpClientCall = { request ->
    val call = execute(request)
    validator.validateResponse(call.response)
    call
}

// Deserializes the response body according to its content type and the accepted charsets.
internal fun convertResponseBody(
    plugin: ContentNegotiation,
): suspend PipelineContext<HttpResponseContainer, HttpClientCall>.(HttpResponseContainer) -> Unit = intercept@{ container ->
    val info = container.expectedType
    val body = container.response
    val contentTypeHeader = context.response.headers[HttpHeaders.ContentType]
    val contentType = if (contentTypeHeader != null) ContentType.parse(contentTypeHeader) else null
    if (contentType == null) {
        LOGGER.trace("Response doesn't have \"Content-Type\" header, skipping ContentNegotiation plugin")
        // Returning without proceedWith leaves the container untouched for later interceptors.
        return@intercept
    }

    val defaultCharset = Charsets.UTF_8
    var acceptedCharset: Charset? = null
    // Entries come sorted by quality, so the first acceptable one is the most preferred; e.g.
    // "latin1;q=0.5, utf-16" tries utf-16 first. A missing header yields no entries and falls
    // through to UTF-8.
    for (header in parseAndSortHeader(context.request.headers[HttpHeaders.AcceptCharset])) {
        val name = header.value
        // A wildcard means UTF-8 here, not the platform default charset.
        if (name == "*") {
            acceptedCharset = defaultCharset
            break
        }
        // Unknown or unsupported names are skipped, so a header listing only such names still ends
        // in UTF-8.
        if (Charset.isSupported(name)) {
            acceptedCharset = Charset.forName(name)
            break
        }
    }
    val charset = acceptedCharset ?: defaultCharset

    val deserializedBody = plugin.convertResponse(context.request.url, info, body, contentType, charset)
        ?: return@intercept
    proceedWith(HttpResponseContainer(info, deserializedBody))
}

// Hands the drag scope to the block through a handler bound to the drag state.
internal fun runDrag(
    block: DragBlock,
    state: DragState,
): suspend DragScope.(DragInput) -> Unit = { _ ->
    block(DragHandler(state, this))
}

// Follows the playhead while playing, otherwise the selected video element.
internal fun playbackFrames(
    controller: PlaybackController,
): suspend FlowCollector<Any?>.(EditorState) -> Unit = { state ->
    val flow: Flow<Any?> = if (state.isPlaying) {
        // While playing, the emitted values follow the player's clock position instead of the
        // selection.
        PlayheadFlow(controller.player.clock.position)
    } else {
        // A selection that is not a VideoElement emits null rather than failing the cast.
        flowOf(state.selection() as? VideoElement)
    }
    emitAll(flow)
}
