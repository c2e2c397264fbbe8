/*
 * A monthly subscription plan holding product details, a display price and the token it exposes
 * through TokenHolder, compared field by field.
 */
package paywall.billing;

import com.android.billingclient.api.ProductDetails;
import kotlin.jvm.internal.Intrinsics;

public final class MonthlyOffer extends Offer implements TokenHolder {
    public final ProductDetails productDetails;
    public final String price;
    public final String token;

    public MonthlyOffer(ProductDetails productDetails, String price, String token) {
        this.productDetails = productDetails;
        this.price = price;
        this.token = token;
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
        // Only another MonthlyOffer can be equal, and all three fields must match, with nulls
        // equal only to nulls.
        if (!(other instanceof MonthlyOffer)) return false;
        MonthlyOffer that = (MonthlyOffer) other;
        if (!Intrinsics.areEqual(this.productDetails, that.productDetails)) return false;
        if (!Intrinsics.areEqual(this.price, that.price)) return false;
        if (!Intrinsics.areEqual(this.token, that.token)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds three hashes with 31: hashes 1, 2 and 3 give (1·31 + 2)·31 + 3 = 1026; price and
        // token must not be null here.
        int result = this.productDetails.a.hashCode();
        result = result * 31 + this.price.hashCode();
        result = result * 31 + this.token.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Monthly(productDetails=" + this.productDetails + ", price=" + this.price + ", token=" + this.token + ')';
    }
}
