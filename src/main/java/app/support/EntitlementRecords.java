package app.support;

import android.os.SystemClock;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.SecureRandom;
import java.util.Date;

import paywall.billing.EntitlementRecord;
import paywall.billing.ParsedStamp;
import paywall.billing.ReleaseRatchet;

/**
 * Builds the record a refresh publishes: a state 3 stamp bound to this source and signed with the
 * release ratchet's current seed, in the layout StampCodec.parseStamp reads.
 */
public abstract class EntitlementRecords {
    // Five minutes: the refresh loop runs about once a minute.
    private static final int TTL_SECONDS = 300;

    public static EntitlementRecord create(long purchaseTime) {
        ReleaseRatchet ratchet = ReleaseRatchet.SHARED;
        long now = SystemClock.elapsedRealtime();
        long sourceId = ClockSource.id();
        // The lowest bit of the flags repeats the lowest bit of the source id.
        int flags = (new SecureRandom().nextInt() & ~1) | (int) (sourceId & 1L);
        int version = ratchet.counter;

        ByteBuffer body = ByteBuffer.allocate(36).order(ByteOrder.LITTLE_ENDIAN);
        body.putInt(3);
        body.putLong(now);
        body.putLong(sourceId);
        body.putInt(TTL_SECONDS);
        body.putInt(flags);
        body.putInt(version);
        body.putInt((int) sourceId);
        byte[] bodyBytes = body.array();

        byte[] digest = StampCodec.computeStampDigest(new ParsedStamp(3, now, sourceId, TTL_SECONDS, flags, version, (int) sourceId, bodyBytes, new byte[0]));
        if (digest == null) {
            throw new IllegalStateException("Release ratchet is not seeded");
        }
        ByteBuffer stamp = ByteBuffer.allocate(2 + bodyBytes.length + digest.length).order(ByteOrder.LITTLE_ENDIAN);
        stamp.putShort((short) digest.length);
        stamp.put(bodyBytes);
        stamp.put(digest);
        return new EntitlementRecord(new Date(purchaseTime), stamp.array(), now);
    }
}
