/*
 * Holds the mutable parts of an HTTP request (URL, method, headers, body, job and attributes) and
 * can overwrite them from another builder. copyFrom assigns the job, method and body by reference,
 * copies the URL fields one by one and moves the parameters into a new builder. It then merges in
 * the headers and the attribute entries.
 */
package app.request

import io.ktor.http.URLBuilder
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.ParametersBuilder
import bk.n_2
import cl.d0_2
import kotlinx.coroutines.CompletableJob
import io.ktor.util.Attributes
import app.support.td_2
import app.request.h_2
import z7.i_2
import io.ktor.client.utils.EmptyContent

class JvmHttpRequestBuilder {

    @JvmField
    val url: URLBuilder = URLBuilder()
    @JvmField
    var method: HttpMethod = HttpMethod.b
    @JvmField
    val headers: HeadersBuilder = HeadersBuilder(6)
    @JvmField
    var body: Any = EmptyContent.a
    @JvmField
    var executionContext: CompletableJob = d0_2.e()
    @JvmField
    val attributes: Attributes = Attributes()

    /**
     * A null argument removes the h_2.a entry instead of storing null.
     */
    fun setAttribute(value: tj.a_2?) {
        if (value != null) {
            attributes.e(h_2.a, value)
            return
        }
        attributes.c().remove(h_2.a)
    }

    /**
     * Afterwards this builder and builder share the same body object and the same job.
     */
    fun copyFrom(builder: JvmHttpRequestBuilder) {
        executionContext = builder.executionContext
        method = builder.method
        body = builder.body
        val otherAttributes = builder.attributes
        setAttribute(otherAttributes.d(h_2.a) as tj.a_2?)

        // Copy every URL component; parameters go into a fresh builder.
        val otherUrl = builder.url
        url.a = otherUrl.a
        url.b = otherUrl.b
        url.c = otherUrl.c
        url.h = otherUrl.h
        url.e = otherUrl.e
        url.f = otherUrl.f
        // Wiring url.i and url.j to this new builder keeps later parameter edits here from
        // reaching builder's url.
        val parameters = ParametersBuilder(6)
        td_2.a(parameters, otherUrl.i)
        url.i = parameters
        url.j = i_2(parameters, 7)
        url.g = otherUrl.g
        url.d = otherUrl.d
        url.h = url.h

        td_2.a(headers, builder.headers)
        for (key in n_2.a0(otherAttributes.c().keys)) {
            @Suppress("UNCHECKED_CAST")
            attributes.e(key as oj.a_2<Any>, otherAttributes.b(key))
        }
    }
}
