/*
 * Suspension state for LazyListState.scroll, keeping the resumed result, a label, a MutatePriority
 * and a SuspendLambda between suspensions.
 */
package app.lazylist;

import androidx.compose.foundation.MutatePriority;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.foundation.lazy.LazyListState;

public final class MutateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public MutatePriority priority;
    public kotlin.coroutines.jvm.internal.SuspendLambda block;
    public final LazyListState owner;

    public MutateContinuation(LazyListState lazyListState, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = lazyListState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label and re-entering scroll with this object lets scroll tell a
        // resumption apart from a fresh call.
        this.label |= 0x80000000;
        return this.owner.scroll(null, null, this);
    }
}
