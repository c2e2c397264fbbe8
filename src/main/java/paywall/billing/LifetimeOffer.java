/*
 * A one-time plan holding product details and a display price, compared by value so equal offers
 * match as set members and map keys.
 */
package paywall.billing;

import com.android.billingclient.api.ProductDetails;
import kotlin.jvm.internal.Intrinsics;

public final class LifetimeOffer extends Offer {
    public final ProductDetails productDetails;
    public final String price;

    public LifetimeOffer(ProductDetails productDetails, String price) {
        this.productDetails = productDetails;
        this.price = price;
    }

    @Override
    public final ProductDetails productDetails() {
        return this.productDetails;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LifetimeOffer)) return false;
        LifetimeOffer that = (LifetimeOffer) other;
        // Intrinsics.areEqual is null-safe: two nulls count as equal, one null as unequal.
        if (!Intrinsics.areEqual(this.productDetails, that.productDetails)) return false;
        if (!Intrinsics.areEqual(this.price, that.price)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds with 31: if a's hash were 2 and price's 3, the result is 2·31 + 3 = 65; price must
        // not be null, as its hashCode is called directly.
        int result = this.productDetails.a.hashCode();
        result = result * 31 + this.price.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Lifetime(productDetails=" + this.productDetails + ", price=" + this.price + ')';
    }
}
