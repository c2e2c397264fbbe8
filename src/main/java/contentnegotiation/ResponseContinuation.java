/*
 * Saved suspension state for ContentNegotiation.b: payload keeps a value across suspension, and
 * invokeSuspend records the resumed value in result, sets the top bit of state and re-enters b
 * with null arguments and this object.
 */
package contentnegotiation;

import bj.g0_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResponseContinuation extends ContinuationImpl {
    public g0_2 payload;
    public final ContentNegotiation plugin;
    public Object result;
    public int state;

    public ResponseContinuation(ContentNegotiation contentNegotiation, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.plugin = contentNegotiation;
    }

    @Override // gk.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.plugin.b(null, null, null, null, null, this);
    }
}
