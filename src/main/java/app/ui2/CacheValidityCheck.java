/*
 * Returns a Boolean telling whether a cached entitlement record still counts as valid. Each check
 * must pass in turn, and any failed one leaves the result false: the record's age, the parsed
 * stamp's state of 3 and its own lifetime, a device-key match, a recomputed digest, and a low-bit
 * flag check.
 */
package app.ui2;

import android.os.SystemClock;

import paywall.billing.EntitlementRecord;
import paywall.billing.ParsedStamp;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

import support.DeviceKey;
import app.support.StampCodec;

public final class CacheValidityCheck implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        EntitlementRecord cached = (EntitlementRecord) obj;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        boolean valid = false;
        // A cached record is only considered for two minutes.
        if (cached != null && elapsedRealtime - cached.validUntil <= 120000L) {
            ParsedStamp header = StampCodec.parseStamp(cached.signature);
            int deviceKey = header.deviceKey;
            // ttlSeconds is scaled to milliseconds and compared with the time since issuedAt; for
            // example, a ttl of 300 allows up to 300000 ms.
            if (header.state == 3 && elapsedRealtime - header.issuedAt <= header.ttlSeconds * 1000L) {
                Object keyMatches;
                try {
                    // If DeviceKey.compute throws, the catch stores the value returned by ak.a_2.b
                    // instead of a Boolean.
                    keyMatches = DeviceKey.compute() == deviceKey;
                } catch (Throwable e) {
                    keyMatches = ak.a_2.b(e);
                }
                Boolean fallback = Boolean.FALSE;
                // A kotlin.Result.Failure value is read as false, so it counts as a mismatch; any
                // other value must be a Boolean for the cast.
                if ((Boolean) (keyMatches instanceof kotlin.Result.Failure ? fallback : keyMatches)) {
                    byte[] digest = StampCodec.computeStampDigest(header);
                    // The lowest bits of flags and deviceKey must be equal: flags 5 with key 3
                    // passes (both odd), while flags 4 with key 3 fails.
                    if (digest != null && Arrays.equals(digest, header.digest) && ((header.flags ^ deviceKey) & 1) == 0) {
                        valid = true;
                    }
                }
            }
        }
        return valid;
    }
}
