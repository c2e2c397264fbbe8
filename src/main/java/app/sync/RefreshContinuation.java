/*
 * Continuation for the suspending NetworkResponseMappers.toWebSocketRequest. On resumption it
 * saves the result, sets the top bit of state to mark a resumed call, and re-enters that function
 * with itself.
 */
package app.sync;

import app.core.NetworkResponseMappers;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RefreshContinuation extends ContinuationImpl {
    public Object result;
    public int state;

    public RefreshContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return NetworkResponseMappers.toWebSocketRequest(null, this);
    }
}
