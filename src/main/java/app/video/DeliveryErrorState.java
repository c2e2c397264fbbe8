/*
 * Wraps a delivery error as one ResultState, with equality and hashing based on the wrapped error.
 */
package app.video;

import com.lanvavia.DeliveryError;

public final class DeliveryErrorState extends ResultState {
    public final DeliveryError error;

    public DeliveryErrorState(DeliveryError deliveryError) {
        this.error = deliveryError;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DeliveryErrorState)) {
            return false;
        }
        DeliveryErrorState deliveryErrorState = (DeliveryErrorState) object;
        // Errors are compared by reference rather than equals(); this stays consistent with
        // hashCode, since one object always gives one hash.
        return this.error == deliveryErrorState.error;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when the state was built with a null error.
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(error=" + this.error + ')';
    }
}
