// Stand-ins under invented names for ktor's header parsers: ConnectionOptions.parse (ktor-http-cio)
// and HttpProtocolVersion.parse (ktor-http).
package support

import io.ktor.http.HttpProtocolVersion
import io.ktor.http.cio.ConnectionOptions

fun parseConnectionOptions(value: CharSequence?): ConnectionOptions? = ConnectionOptions.parse(value)

fun parseProtocolVersion(value: CharSequence): HttpProtocolVersion = HttpProtocolVersion.parse(value)
