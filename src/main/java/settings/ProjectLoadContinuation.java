/*
 * Holds the resume state for a suspended CachedPreference.update call: it records the resumed
 * result, flags the label and re-enters update with itself.
 */
package settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProjectLoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CachedPreference owner;

    public ProjectLoadContinuation(CachedPreference owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object updateSuspend = this.owner.update(this, null);
        // Passes the suspension marker straight through, so the caller suspends as well.
        if (updateSuspend == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return updateSuspend;
        }
        return ak.k_2.box(updateSuspend);
    }
}
