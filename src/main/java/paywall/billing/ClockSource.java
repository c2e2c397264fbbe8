package paywall.billing;

/**
 * The handshake processPurchases builds while a billing check runs: the payload and its salted
 * digest, checked again before the ratchet is seeded.
 */
public final class ClockSource {
    public final byte[] payload;
    public final byte[] digest;

    public ClockSource(byte[] payload, byte[] digest) {
        this.payload = payload;
        this.digest = digest;
    }
}
