// Stand-ins under invented names for ktor's header parsers: ConnectionOptions.parse (ktor-http-cio)
// and HttpProtocolVersion.parse (ktor-http), and parseHttpBody without a protocol version (ktor-http-cio's
// deprecated form, handing on to the versioned one).
package support

import io.ktor.http.HttpProtocolVersion
import io.ktor.http.cio.ConnectionOptions
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel

fun parseConnectionOptions(value: CharSequence?): ConnectionOptions? = ConnectionOptions.parse(value)

fun parseProtocolVersion(value: CharSequence): HttpProtocolVersion = HttpProtocolVersion.parse(value)

suspend fun parseHttpBody(
    contentLength: Long,
    transferEncoding: CharSequence?,
    connectionOptions: ConnectionOptions?,
    input: ByteReadChannel,
    out: ByteWriteChannel
) = io.ktor.http.cio.parseHttpBody(null, contentLength, transferEncoding, connectionOptions, input, out)
