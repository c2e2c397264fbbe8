/*
 * Keeps the locals of AdsRepository.loadAd across suspensions: the Mutex it works with, the
 * attempt counter and its limit, the timeout and the retry delay.
 */
package ads.rewarded;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public kotlinx.coroutines.sync.Mutex spilledValue;
    public int attempt;
    public int maxAttempts;
    public Object field;
    public int label;
    public long timeoutMillis;
    public long retryDelayMillis;
    public final AdsRepository owner;

    public RetryContinuation(AdsRepository adsRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = adsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saves the awaited result and sets label's sign bit before handing this object back to
        // loadAd.
        this.field = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAd(0L, 0L, this);
    }
}
