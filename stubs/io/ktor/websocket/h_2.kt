// Stand-in under its decompiled name for the raw websocket session that ktor's CIO client opens on
// a 101 response (io.ktor.websocket.RawWebSocket over the connection's channels, masking on).
package io.ktor.websocket

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import kotlin.coroutines.CoroutineContext

class h_2(input: ByteReadChannel, output: ByteWriteChannel, coroutineContext: CoroutineContext) :
    WebSocketSession by RawWebSocket(input, output, masking = true, coroutineContext = coroutineContext)
