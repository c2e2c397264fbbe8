/*
 * Implements a reducer over PaywallState. For either kind, it returns copy with mask 3, so offer
 * and selectedPlan are kept and error becomes the captured PayException. A null error removes
 * ERROR, and content then becomes LOADING or SELECTOR depending on whether offer is null.
 */
package app.playback;

import com.lanvavia.paywall.PayException;

public final class StateErrorUpdater implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final PayException error;

    public StateErrorUpdater(PayException payException, int i) {
        this.kind = i;
        this.error = payException;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PaywallState featureValue = (PaywallState) obj;
                PayException payException = this.error;
                return PaywallState.copy(featureValue, null, null, payException, 3);
            default:
                PaywallState featureValue2 = (PaywallState) obj;
                PayException payException2 = this.error;
                return PaywallState.copy(featureValue2, null, null, payException2, 3);
        }
    }
}
