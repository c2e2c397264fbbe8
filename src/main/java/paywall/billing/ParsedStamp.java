package paywall.billing;

/**
 * One entitlement stamp as StampCodec.parseStamp reads it: the fixed body fields, the raw body the
 * digest covers, and the digest carried after it. Kotlin callers read some fields under the names
 * they give them (mac, version, nonce...).
 */
public final class ParsedStamp {
    public final int state;
    public final long issuedAt;
    public final long sourceId;
    public final int ttlSeconds;
    public final int flags;
    public final int ratchetVersion;
    public final int deviceKey;
    public final byte[] body;
    public final byte[] digest;
    /** state, deviceKey and body under the names the entitlement checks in StyleMapper read. */
    public final int version;
    public final int clockValue;
    public final byte[] payload;
    /** deviceKey under the name ValueSelector's entitlement check reads. */
    public final int installId;
    /** flags, digest, ttlSeconds and sourceId under the names the entitlement check in IndexedLambda reads. */
    public final int checksum;
    public final byte[] signature;
    public final int lifetimeSeconds;
    public final int counter;

    public ParsedStamp(int state, long issuedAt, long sourceId, int ttlSeconds, int flags, int ratchetVersion, int deviceKey, byte[] body, byte[] digest) {
        this.state = state;
        this.issuedAt = issuedAt;
        this.sourceId = sourceId;
        this.ttlSeconds = ttlSeconds;
        this.flags = flags;
        this.ratchetVersion = ratchetVersion;
        this.deviceKey = deviceKey;
        this.body = body;
        this.digest = digest;
        this.version = state;
        this.clockValue = deviceKey;
        this.payload = body;
        this.installId = deviceKey;
        this.checksum = flags;
        this.signature = digest;
        this.lifetimeSeconds = ttlSeconds;
        this.counter = (int) sourceId;
    }

    public final int getVersion() {
        return this.state;
    }

    public final int getFormat() {
        return this.state;
    }

    public final byte[] getPayload() {
        return this.body;
    }

    public final byte[] getMac() {
        return this.digest;
    }

    public final byte[] getSignature() {
        return this.digest;
    }

    public final int getNonce() {
        return this.flags;
    }

    public final int getValiditySeconds() {
        return this.ttlSeconds;
    }

    public final long getDeviceBinding() {
        return this.sourceId;
    }

    public final long getExpiresAt() {
        return this.sourceId;
    }

    public final int getType() {
        return this.state;
    }

    public final int getTier() {
        return this.state;
    }

    public final int getChecksum() {
        return this.flags;
    }

    public final int getDeviceHash() {
        return this.deviceKey;
    }

    public final int getDeviceCode() {
        return this.deviceKey;
    }

    /** The fields under the names the start check reads them by. */
    public final int getKind() {
        return this.state;
    }

    public final long getTimestamp() {
        return this.issuedAt;
    }

    public final int getWindow() {
        return this.ttlSeconds;
    }

    public final long getIssued() {
        return this.sourceId;
    }

    public final int getStatus() {
        return this.state;
    }

    public final int getDeviceId() {
        return this.deviceKey;
    }
    /** sourceId, state, ttlSeconds and flags under the names StageCollector's entitlement checks read (as CachedPreference.getCached reads them). */
    public final long getSeed() {
        return this.sourceId;
    }

    public final int getTag() {
        return this.state;
    }

    public final int getWindowSec() {
        return this.ttlSeconds;
    }

    public final long getParity() {
        return this.flags;
    }
}
