/*
 * Holds immutable paywall screen state: the offer, the selected plan and a payment error. The
 * constructor derives content once, and the error takes priority: an error gives ERROR, otherwise
 * a null offer gives LOADING, otherwise SELECTOR. copy builds a new state by mixing old fields and
 * arguments under a bit mask. equals, hashCode and toString use the three stored fields but not
 * content, which follows from them.
 */
package app.playback;

import paywall.billing.Offer;
import paywall.billing.PaywallOffer;

import com.lanvavia.paywall.PayException;
import com.lanvavia.paywall.PaywallComponent;

public final class PaywallState {
    public static final com.google.firebase.crashlytics.internal.settings.a_2 settingsLoader = new com.google.firebase.crashlytics.internal.settings.a_2();
    public final PayException error;
    public final PaywallComponent.State.PaywallOfferContent content;
    public final PaywallOffer offer;
    public final Offer selectedPlan;

    public PaywallState(PaywallOffer paywallOffer, Offer offer, PayException payException) {
        this.offer = paywallOffer;
        this.selectedPlan = offer;
        this.error = payException;
        // For example, (offer, plan, null) gives SELECTOR, (null, null, null) gives LOADING, and
        // any non-null error gives ERROR even when an offer is present.
        this.content = payException != null ? PaywallComponent.State.PaywallOfferContent.ERROR : paywallOffer == null ? PaywallComponent.State.PaywallOfferContent.LOADING : PaywallComponent.State.PaywallOfferContent.SELECTOR;
    }

    /** The offers and the selected plan under the names the paywall's content (ScreenContentLambda) reads. */
    public final PaywallOffer getOffers() { return this.offer; }
    public final Offer getSelectedOffer() { return this.selectedPlan; }

    /**
     * Bit 1 keeps offer, bit 2 keeps selectedPlan, bit 4 keeps error; a cleared bit takes the
     * argument, null included. Example: mask 3 replaces only the error.
     */
    // The name Kotlin gives this helper; reducers call it so.
    public static PaywallState copy$default(PaywallState paywallState, PaywallOffer paywallOffer, Offer offer, PayException payException, int i) {
        return copy(paywallState, paywallOffer, offer, payException, i);
    }

    /**
     * Mask 7 keeps every field and returns a new state that is equal to the old one. Mask 0 takes
     * all three arguments.
     */
    public static PaywallState copy(PaywallState paywallState, PaywallOffer paywallOffer, Offer offer, PayException payException, int i) {
        if ((i & 1) != 0) {
            paywallOffer = paywallState.offer;
        }
        if ((i & 2) != 0) {
            offer = paywallState.selectedPlan;
        }
        if ((i & 4) != 0) {
            payException = paywallState.error;
        }
        // With mask 0 no field of the old state is read, so this call is what makes a null state
        // throw NullPointerException.
        paywallState.getClass();
        return new PaywallState(paywallOffer, offer, payException);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaywallState)) {
            return false;
        }
        PaywallState paywallState = (PaywallState) obj;
        if (!qk.k_2.c(this.offer, paywallState.offer) || !qk.k_2.c(this.selectedPlan, paywallState.selectedPlan)) {
            return false;
        }
        if (qk.k_2.c(this.error, paywallState.error)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        PaywallOffer paywallOffer = this.offer;
        // Combines the fields with multiplier 31, counting null as 0. For example, a state with
        // all three fields null hashes to 0.
        int iHashCode = (paywallOffer == null ? 0 : paywallOffer.hashCode()) * 31;
        Offer offer = this.selectedPlan;
        int iHashCode2 = (iHashCode + (offer == null ? 0 : offer.hashCode())) * 31;
        PayException payException = this.error;
        return iHashCode2 + (payException != null ? payException.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text starts with State and leaves out content.
        return "State(offer=" + this.offer + ", selectedPlan=" + this.selectedPlan + ", error=" + this.error + ")";
    }
}
