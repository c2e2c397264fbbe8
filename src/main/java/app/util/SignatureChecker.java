package app.util;

import app.support.StampCodec;

import paywall.billing.ParsedStamp;

/**
 * The entitlement stamp steps under the names ValueSelector's entitlement check (kind 23) calls
 * them by: parse reads the stamp an entitlement record carries, computeSignature gives the
 * signature it should carry (StampCodec holds both).
 */
public final class SignatureChecker {
    public static ParsedStamp parse(byte[] stamp) {
        return StampCodec.parseStamp(stamp);
    }

    public static byte[] computeSignature(ParsedStamp stamp) {
        return StampCodec.computeStampDigest(stamp);
    }
}
