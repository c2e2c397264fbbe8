/*
 * Continuation for the suspending Resumer.resume. Resuming stores the result, sets the top bit of
 * state to flag re-entry, and calls Resumer.resume again with only this continuation. The flow and
 * arg fields are not touched here.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import functions.Operation;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public Operation flow;
    public Object arg;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return Resumer.resume(null, null, null, this);
    }

    public ResumeContinuation(Continuation continuation) {
        super(continuation);
    }
}
