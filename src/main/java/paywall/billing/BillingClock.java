/*
 * Process-wide values that processPurchases reads to gate its handshake; -1 means no owner thread
 * or no check start yet.
 */
package paywall.billing;

import java.util.concurrent.atomic.AtomicLong;

public abstract class BillingClock {
    public static volatile long ownerThreadId = -1;
    public static volatile long sessionNonce;
    public static final AtomicLong lastCheckStart = new AtomicLong(-1);
}
