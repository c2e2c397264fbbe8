/*
 * Holds a Date, a byte array and a long; it is the value type refreshEntitlement publishes.
 */
package paywall.billing;

import java.util.Date;

public final class EntitlementRecord {
    public final Date purchaseDate;
    public final byte[] signature;
    public final long validUntil;

    public EntitlementRecord(Date purchaseDate, byte[] signature, long validUntil) {
        this.purchaseDate = purchaseDate;
        this.signature = signature;
        this.validUntil = validUntil;
    }

    /**
     * getToken and getPayload both return signature, and getCheckedAt and getReceivedAt both
     * return validUntil; the stored array itself is returned, so a caller's writes change this
     * record.
     */
    public final byte[] getToken() {
        return this.signature;
    }

    public final long getCheckedAt() {
        return this.validUntil;
    }

    public final byte[] getPayload() {
        return this.signature;
    }

    public final long getReceivedAt() {
        return this.validUntil;
    }

    public final Date getSince() {
        return this.purchaseDate;
    }
}
