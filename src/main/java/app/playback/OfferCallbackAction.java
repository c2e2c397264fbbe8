/*
 * Implements a zero-argument action that hands one plan of a PaywallOffer to a callback. Kind 0
 * passes the yearly plan, kind 1 the monthly plan, and any other kind the lifetime plan. The plan
 * is read from offer each time invoke runs, not at construction. The callback's own result is
 * dropped and ak.y_2.a is returned.
 */
package app.playback;

import paywall.billing.LifetimeOffer;
import paywall.billing.MonthlyOffer;
import paywall.billing.PaywallOffer;
import paywall.billing.YearlyOffer;

public final class OfferCallbackAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final PaywallOffer offer;

    public OfferCallbackAction(kotlin.jvm.functions.Function1 function1, PaywallOffer paywallOffer, int i) {
        this.kind = i;
        this.callback = function1;
        this.offer = paywallOffer;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                YearlyOffer yearly = this.offer.yearly;
                this.callback.invoke(yearly);
                break;
            case 1:
                MonthlyOffer monthly = this.offer.monthly;
                this.callback.invoke(monthly);
                break;
            default:
                LifetimeOffer lifetime = this.offer.lifetime;
                this.callback.invoke(lifetime);
                break;
        }
        return ak.y_2.a;
    }
}
