/*
 * Bundles the yearly, monthly and optional lifetime plans the plan picker shows, compared and
 * hashed as a value.
 */
package paywall.billing;

import kotlin.jvm.internal.Intrinsics;

public final class PaywallOffer {
    public final YearlyOffer yearly;
    public final MonthlyOffer monthly;
    public final LifetimeOffer lifetime;

    public PaywallOffer(YearlyOffer yearly, MonthlyOffer monthly, LifetimeOffer lifetime) {
        this.yearly = yearly;
        this.monthly = monthly;
        this.lifetime = lifetime;
    }

    /** The plans in the order the plan picker lists them: yearly, monthly, then lifetime if any. */
    public final java.util.List<Offer> getOffers() {
        java.util.ArrayList<Offer> offers = new java.util.ArrayList<>();
        offers.add(this.yearly);
        offers.add(this.monthly);
        // Yearly and monthly are added without a check, so the list has 3 entries with a lifetime
        // plan and 2 without.
        if (this.lifetime != null) {
            offers.add(this.lifetime);
        }
        return offers;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaywallOffer)) return false;
        PaywallOffer that = (PaywallOffer) other;
        if (!Intrinsics.areEqual(this.yearly, that.yearly)) return false;
        if (!Intrinsics.areEqual(this.monthly, that.monthly)) return false;
        if (!Intrinsics.areEqual(this.lifetime, that.lifetime)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Only lifetime may be null here: it contributes 0, while a null yearly or monthly would
        // throw. Hashes 4 and 5 with no lifetime give (4·31 + 5)·31 + 0 = 3999.
        int result = this.yearly.hashCode();
        result = result * 31 + this.monthly.hashCode();
        result = result * 31 + (this.lifetime == null ? 0 : this.lifetime.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "PaywallOffer(yearly=" + this.yearly + ", monthly=" + this.monthly + ", lifetime=" + this.lifetime + ")";
    }
}
