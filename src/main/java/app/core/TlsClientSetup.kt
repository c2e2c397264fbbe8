/*
 * Builds a TLS client configuration that uses the platform's default X.509 trust manager, then
 * runs the handshake on a connection. Any failure tears the connection down before the error is
 * rethrown.
 */
package app.core

import androidx.compose.ui.text.r_2
import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlin.coroutines.CoroutineContext
import sockets.Connection
import sockets.Socket
import tls.TlsConfigBuilder

suspend fun performHandshake(
    socket: Connection,
    context: CoroutineContext,
    config: r_2
): Socket {
    // Any Throwable, including cancellation, leads to `a` being called with the cause on both
    // channels and the socket being closed before the error is rethrown.
    try {
        return negotiate(
            socket = socket.socket,
            readChannel = socket.input,
            writeChannel = socket.output,
            config = config,
            context = context
        )
    } catch (cause: Throwable) {
        // Close both channels and the socket before rethrowing
        socket.input.a(cause)
        socket.output.a(cause)
        socket.socket.close()
        throw cause
    }
}

suspend fun handshakeWithDefaultTrust(
    socket: Connection,
    context: CoroutineContext,
    configure: TlsConfigBuilder.() -> Unit
): Socket {
    val config = TlsConfigBuilder().apply(configure)
    val random = SecureRandom()
    // Passing a null KeyStore initialises the factory with the platform default trust store.
    // `first()` throws if no X.509 trust manager is returned.
    val trustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .also { it.init(null as KeyStore?) }
        .trustManagers
        .mapNotNull { it as? X509TrustManager }
        .first()
    return performHandshake(
        socket = socket,
        context = context,
        config = r_2(random, config.certificates, trustManager, config.cipherSuites, config.serverName)
    )
}
