/*
 * Action carrying an email address string. Equality compares addresses with Intrinsics.areEqual,
 * and hashCode uses the address's own hash, so two actions for the same address behave as one key
 * in sets and maps.
 */
package app.root;

import kotlin.jvm.internal.Intrinsics;

public final class OpenEmailAction extends Action {
    public final String address;

    public OpenEmailAction(String address) {
        this.address = address;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenEmailAction)) {
            return false;
        }
        OpenEmailAction openEmailAction = (OpenEmailAction) other;
        return Intrinsics.areEqual(this.address, openEmailAction.address);
    }

    @Override
    public final int hashCode() {
        return this.address.hashCode();
    }

    @Override
    public final String toString() {
        return t.g1_2.l(new StringBuilder("OpenEmail(address="), this.address, ')');
    }
}
