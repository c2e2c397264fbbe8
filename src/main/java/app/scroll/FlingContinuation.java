/*
 * Keeps the state of a suspended FlingHandler.performFling, including the velocity. On resume it
 * records the result, sets the label's sign bit and re-enters performFling with this continuation.
 */
package app.scroll;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlingContinuation extends ContinuationImpl {
    public int label;
    public long velocity;
    public Object result;
    public final FlingHandler this$0;

    public FlingContinuation(FlingHandler flingHandler, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = flingHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.performFling(0L, 0L, this);
    }
}
