package app.entitlement

/**
 * An ad-free grant as it arrives: the signed stamp bytes and when they were received, on the
 * elapsed-realtime clock. AdRemovalCheck decides whether it counts.
 */
class AdFreeToken(val receivedAt: Long, val data: ByteArray)
