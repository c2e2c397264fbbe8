/*
 * Implements a continuation that holds a PaywallRepository. When resumed, it stores the value it
 * resumed with in result, sets the high bit of label, and calls repository.isAvailable with
 * itself. It returns whatever that call returns.
 */
package app.playback;

import com.lanvavia.paywall.PaywallRepository;

public final class FetchOffersContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final PaywallRepository repository;

    public FetchOffersContinuation(PaywallRepository paywallRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = paywallRepository;
    }

    @Override
    public final Object invokeSuspend(Object state) {
        this.result = state;
        this.label |= Integer.MIN_VALUE;
        return this.repository.isAvailable(this);
    }
}
