/*
 * A hash chain: once seeded, each advance exposes the current seed as lastKey and replaces the
 * seed with SHA-256 of it and the step counter. SHARED is the instance EntitlementManager seeds
 * and advances.
 */
package paywall.billing;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.jvm.internal.Intrinsics;

public final class ReleaseRatchet {
    public static final ReleaseRatchet SHARED = new ReleaseRatchet();
    public byte[] seed;
    public byte[] lastKey;
    public int counter;

    // Hands out the current seed as the release key and derives the next seed from it and the counter
    public final void advance() throws NoSuchAlgorithmException {
        byte[] localSeed = this.seed;
        if (localSeed == null) {
            throw new IllegalStateException("Release ratchet must be seeded via seedFrom(token)");
        }
        Intrinsics.checkNotNull(localSeed);
        this.lastKey = localSeed;
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        md.update(localSeed);
        int counterValue = this.counter;
        // The counter is hashed big-endian: step 0 adds 00 00 00 00, step 1 adds 00 00 00 01, so
        // after two advances lastKey is the first derived seed.
        byte[] counterBytes = {
                (byte) (counterValue >>> 24),
                (byte) (counterValue >>> 16),
                (byte) (counterValue >>> 8),
                (byte) counterValue
        };
        md.update(counterBytes);
        this.counter++;
        this.seed = md.digest();
        Intrinsics.checkNotNull(this.seed);
    }
}
