/*
 * Keeps the suspended state of AdsRepository.awaitInitialized so that call can pick up where it
 * stopped.
 */
package ads.rewarded;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public int label;
    public Object field;
    public final AdsRepository owner;

    public LoadContinuation(AdsRepository adsRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = adsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saves the awaited result and sets label's sign bit before handing this object back to
        // awaitInitialized.
        this.field = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitInitialized(0L, this);
    }
}
