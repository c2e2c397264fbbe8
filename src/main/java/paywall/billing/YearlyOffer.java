/*
 * A yearly subscription plan holding product details, a display price, a token, a free-trial day
 * count and a per-month price text. Offers are compared field by field and hashed in the same
 * field order.
 */
package paywall.billing;

import com.android.billingclient.api.ProductDetails;
import kotlin.jvm.internal.Intrinsics;

public final class YearlyOffer extends Offer implements TokenHolder {
    public final ProductDetails productDetails;
    public final String price;
    public final String token;
    public final int freeTrialDays;
    public final String pricePerMonth;

    public YearlyOffer(ProductDetails productDetails, String price, String token, int freeTrialDays, String pricePerMonth) {
        this.productDetails = productDetails;
        this.price = price;
        this.token = token;
        this.freeTrialDays = freeTrialDays;
        this.pricePerMonth = pricePerMonth;
    }

    @Override
    public final String token() {
        return this.token;
    }

    @Override
    public final ProductDetails productDetails() {
        return this.productDetails;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Only another YearlyOffer can be equal; the four reference fields go through null-safe
        // areEqual, and freeTrialDays is a plain int compared with !=.
        if (!(other instanceof YearlyOffer)) return false;
        YearlyOffer that = (YearlyOffer) other;
        if (!Intrinsics.areEqual(this.productDetails, that.productDetails)) return false;
        if (!Intrinsics.areEqual(this.price, that.price)) return false;
        if (!Intrinsics.areEqual(this.token, that.token)) return false;
        if (this.freeTrialDays != that.freeTrialDays) return false;
        if (!Intrinsics.areEqual(this.pricePerMonth, that.pricePerMonth)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds five values with 31 in field order, adding freeTrialDays as its raw int: hashes 1,
        // 2, 3, days 7 and hash 5 give ((((1·31 + 2)·31 + 3)·31 + 7)·31 + 5) = 986208. price,
        // token and pricePerMonth must not be null here.
        int result = this.productDetails.a.hashCode();
        result = result * 31 + this.price.hashCode();
        result = result * 31 + this.token.hashCode();
        result = result * 31 + this.freeTrialDays;
        result = result * 31 + this.pricePerMonth.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Yearly(productDetails=" + this.productDetails + ", price=" + this.price + ", token=" + this.token + ", freeTrialDays=" + this.freeTrialDays + ", pricePerMonth=" + this.pricePerMonth + ')';
    }
}
