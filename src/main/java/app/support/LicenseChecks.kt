package app.support

import paywall.billing.ParsedStamp

// The entitlement stamp steps under the names the paywall's option group uses (StampCodec and
// DeviceFingerprint hold them).

/** The stamp an entitlement record carries, parsed. */
fun decodeLicense(payload: ByteArray): ParsedStamp = StampCodec.parseStamp(payload)

/** The signature the stamp should carry, or null when the release ratchet can't give one. */
fun computeLicenseSignature(stamp: ParsedStamp): ByteArray? = StampCodec.computeStampDigest(stamp)

/** The id of this device that a stamp is bound to. */
fun deviceFingerprint(): Int = DeviceFingerprint.current()
