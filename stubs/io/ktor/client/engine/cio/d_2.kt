// Stands in, under its decompiled name, for ktor's CIO engine (io.ktor.client.engine.cio.CIOEngine;
// ktor-client-cio is not on the class path): `b` runs one request, as HttpClientEngine.execute; `D`
// its endpoints by host.
package io.ktor.client.engine.cio

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.HttpResponseData
import io.ktor.utils.io.InternalAPI

abstract class d_2 : HttpClientEngine {
    /** endpoints: the open connections by host (DispatchLambda kind 8 removes one). */
    @JvmField
    val D: java.util.concurrent.ConcurrentHashMap<String, Any?> = java.util.concurrent.ConcurrentHashMap()

    @OptIn(InternalAPI::class)
    suspend fun b(data: HttpRequestData): HttpResponseData = execute(data)
}
