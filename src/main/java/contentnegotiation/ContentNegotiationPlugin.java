package contentnegotiation;

import app.pipeline.coroutines.g0_2;

import oi.d_2;

import oj.a_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import ti.q_2;

public final class ContentNegotiationPlugin implements q_2 {
    @Override // ti.q_2
    public final a_2 getKey() {
        return ContentNegotiation.d;
    }

    @Override // ti.q_2
    public final Object a(Function1 function1) {
        ContentNegotiationBuilder contentNegotiationBuilder = new ContentNegotiationBuilder();
        // The configuration block runs before the plugin is created, so its changes to
        // registrations and ignoredTypes are included.
        function1.invoke(contentNegotiationBuilder);
        return new ContentNegotiation(contentNegotiationBuilder.registrations, contentNegotiationBuilder.ignoredTypes);
    }

    @Override // ti.q_2
    public final void b(Object obj, d_2 httpClient) {
        ContentNegotiation contentNegotiation = (ContentNegotiation) obj;
        // The cast comes first, so an object of the wrong type fails with ClassCastException
        // before the null checks.
        Intrinsics.checkNotNullParameter(contentNegotiation, "plugin");
        Intrinsics.checkNotNullParameter(httpClient, "scope");
        httpClient.C.f(xi.f_2.i, new androidx.compose.material3.internal.q_2(contentNegotiation, null, 5));
        httpClient.D.f(yi.a_2.l, new g0_2(contentNegotiation, null, 9));
    }
}
