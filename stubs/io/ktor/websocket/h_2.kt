// Stand-in under its decompiled name for the raw websocket session that ktor's CIO client opens on
// a 101 response (io.ktor.websocket.RawWebSocket over the connection's channels, masking on). As
// the default session's incoming processor reads it (SessionWorker kind 2): A / B the raw session,
// D its incoming frames, y the filtered frames handed on to the user.
package io.ktor.websocket

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

class h_2(input: ByteReadChannel, output: ByteWriteChannel, coroutineContext: CoroutineContext) :
    WebSocketSession by RawWebSocket(input, output, masking = true, coroutineContext = coroutineContext) {
    val A: h_2 get() = this
    val B: h_2 get() = this
    val D: ReceiveChannel<Frame> get() = incoming
    val y: Channel<Frame> = Channel(8)
}

/** Frame under its decompiled name. */
typealias f_2 = Frame

/** A close frame carrying the given payload (status code and reason), as Frame.Close(data). */
fun b_2(data: ByteArray): Frame = Frame.Close(data)
