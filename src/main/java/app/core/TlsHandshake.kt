/*
 * Runs the client TLS handshake over a read and write channel pair and wraps the resulting session
 * in a socket.
 */
package app.core

import androidx.compose.ui.text.r_2
import io.ktor.network.tls.TLSException
import io.ktor.utils.io.d0_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.ClosedSendChannelException
import sockets.Socket
import tls.TlsClientHandshake
import tls.TlsSocket

suspend fun negotiate(
    socket: Socket,
    readChannel: d0_2,
    writeChannel: d0_2,
    config: r_2,
    context: CoroutineContext
): Socket {
    val session = TlsClientHandshake(readChannel, writeChannel, config, context)
    try {
        session.negotiate()
    } catch (cause: ClosedSendChannelException) {
        // Only a closed send channel is turned into a TLSException, and other exceptions propagate
        // unchanged.
        throw TLSException("Negotiation failed due to EOS", cause)
    }
    // The returned socket reads and writes through the session's channels while keeping the
    // original socket.
    return TlsSocket(session.input, session.output, socket, context)
}
