/*
 * Saved suspension state for ContentNegotiation.a. Its fields keep that method's locals (body,
 * content type, current registration, candidate list, context and iterator) across suspension
 * points. invokeSuspend stores the resumed value in result, sets the top bit of state and calls a
 * again with null arguments and this object, so the saved fields rather than those arguments carry
 * the work.
 */
package contentnegotiation;

import io.ktor.http.ContentType;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.List;

import app.request.d_2;

public final class ContentNegotiationContinuation extends ContinuationImpl {
    public Object body;
    public ContentType contentType;
    public ConverterRegistration config;
    public List candidates;
    public d_2 context;
    public Iterator iterator;
    public final ContentNegotiation plugin;
    public Object result;
    public int state;

    public ContentNegotiationContinuation(ContentNegotiation contentNegotiation, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.plugin = contentNegotiation;
    }

    @Override // gk.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.plugin.a(null, null, this);
    }
}
