/*
 * Converts between the app's network models and HTTP client types, plus one composable state
 * helper. toResponseModel copies status, timestamps, headers grouped by lower-cased name and any
 * body into a NetworkResponse that also keeps the source object. toWebSocketRequest rewrites
 * ws/wss URLs to http/https, validates every header name and builds an okhttp3 header list.
 * collectInteractionAsState remembers a MutableState that starts false and an effect object, and
 * recreates the effect when the interaction source changes.
 */
package app.core

import okhttp3.Headers.Builder as HeadersBuilder
import app.network.NetworkBody
import app.network.NetworkHeaders
import app.network.NetworkRequest
import app.network.NetworkResponse
import java.util.LinkedHashMap
import java.util.Locale

fun wl.u_2.toResponseModel(): NetworkResponse {
    val code = B
    val sentAtMillis = I
    val receivedAtMillis = J
    // Header values grouped by lower-cased name, in arrival order
    val grouped = LinkedHashMap<String, MutableList<String>>()
    for ((name, value) in D) {
        // "Set-Cookie: a" followed by "set-cookie: b" become one key "set-cookie" holding [a, b],
        // with arrival order kept.
        grouped.getOrPut(name.lowercase(Locale.ROOT)) { ArrayList() }.add(value)
    }
    val headers = NetworkHeaders(bk.c0_2.k(grouped))
    val body = E?.d0()?.let { NetworkBody(it) }
    return NetworkResponse(code, sentAtMillis, receivedAtMillis, headers, body, this)
}

suspend fun NetworkRequest.toWebSocketRequest(): wl.s_2 {
    val requestBuilder = androidx.compose.ui.text.r_2()
    var socketUrl = url
    if (socketUrl.startsWith("ws:", ignoreCase = true)) {
        socketUrl = "http:" + socketUrl.substring(3)
    } else if (socketUrl.startsWith("wss:", ignoreCase = true)) {
        socketUrl = "https:" + socketUrl.substring(4)
    }
    val urlBuilder = wl.n_2()
    urlBuilder.c(null, socketUrl)
    requestBuilder.A = urlBuilder.a()
    requestBuilder.w(method, null)

    val namesAndValues = ArrayList<String>(20)
    for ((name, values) in headers.byName) {
        for (value in values) {
            // Names are checked once per value, so a name with an empty value list is neither
            // checked nor added.
            require(name.isNotEmpty()) { "name is empty" }
            for (i in name.indices) {
                val c = name[i]
                // Only printable ASCII from 0x21 to 0x7E is allowed, so spaces or non-ASCII
                // characters make require throw IllegalArgumentException. Values are trimmed but
                // not checked.
                require(c in '!'..'~') {
                    xl.b_2.f("Unexpected char %#04x at %d in header name: %s", c.code, i, name)
                }
            }
            namesAndValues.add(name)
            namesAndValues.add(value.trim())
        }
    }
    val headerArray = namesAndValues.toTypedArray()
    val headersBuilder = HeadersBuilder(25)
    headersBuilder.namesAndValues.addAll(headerArray)
    requestBuilder.B = headersBuilder
    return requestBuilder.i()
}

/** Remembers a boolean state that the effect keyed on [interactionSource] keeps up to date. */
fun collectInteractionAsState(interactionSource: z.i_2, composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.runtime.MutableState {
    var state = composer.P()
    val empty = androidx.compose.runtime.Composer.Empty
    if (state == empty) {
        state = x0.b_2.u(false)
        composer.l0(state)
    }
    val isActive = state as androidx.compose.runtime.MutableState
    // For example, changed 4 gives true without calling composer.f, changed 2 gives false, and
    // changed 0 depends on composer.f(interactionSource).
    val sourceChanged = ((changed and 0xe) xor 6) > 4 && composer.f(interactionSource) || changed and 6 == 4
    var effect = composer.P()
    if (sourceChanged || effect == empty) {
        effect = v.b_2(interactionSource, isActive, null, 18)
        composer.l0(effect)
    }
    x0.b_2.g(interactionSource, effect as kotlin.jvm.functions.Function2<Any?, Any?, Any?>, composer)
    return isActive
}
