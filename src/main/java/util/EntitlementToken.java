package util;

import app.support.StampCodec;
import paywall.billing.ParsedStamp;

/**
 * Reads an entitlement record's stamp and computes the MAC it must carry.
 */
public abstract class EntitlementToken {
    public static ParsedStamp parse(byte[] stamp) {
        return StampCodec.parseStamp(stamp);
    }

    public static byte[] computeMac(ParsedStamp claims) {
        return StampCodec.computeStampDigest(claims);
    }
}
