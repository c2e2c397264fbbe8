/*
 * Plugin entry for the HTTP client. a runs the caller's configuration function on a new
 * ContentNegotiationBuilder and builds ContentNegotiation from the resulting registrations and
 * ignored types. b then attaches that instance to a client by registering two handlers built
 * around it, one on httpClient.C and one on httpClient.D. getKey returns ContentNegotiation.d as
 * the plugin's attribute key.
 */
package contentnegotiation;

import app.pipeline.coroutines.g0_2;

import io.ktor.client.HttpClient;

import io.ktor.util.AttributeKey;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.ktor.client.plugins.HttpClientPlugin;

public final class ContentNegotiationPlugin implements HttpClientPlugin {
    @Override // ti.q_2
    public final AttributeKey getKey() {
        return ContentNegotiation.d;
    }

    @Override // ti.q_2
    public final Object a(Function1 function1) {
        ContentNegotiationBuilder contentNegotiationBuilder = new ContentNegotiationBuilder();
        function1.invoke(contentNegotiationBuilder);
        return new ContentNegotiation(contentNegotiationBuilder.registrations, contentNegotiationBuilder.ignoredTypes);
    }

    @Override // ti.q_2
    public final void b(Object obj, HttpClient httpClient) {
        ContentNegotiation contentNegotiation = (ContentNegotiation) obj;
        Intrinsics.checkNotNullParameter(contentNegotiation, "plugin");
        Intrinsics.checkNotNullParameter(httpClient, "scope");
        httpClient.C.f(xi.f_2.i, new androidx.compose.material3.internal.q_2(contentNegotiation, null, 5));
        httpClient.D.f(yi.a_2.l, new g0_2(contentNegotiation, null, 9));
    }
}
