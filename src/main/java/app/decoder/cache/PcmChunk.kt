/*
 * A block of float samples with a frame position and a volume. Equality and hashing compare the
 * array contents, so separate chunks holding the same values are equal.
 */
package app.decoder.cache

class PcmChunk(val samples: FloatArray, val positionFrames: Long, val volume: Float) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class is compared, so a subclass instance never equals a PcmChunk.
        if (other == null || this::class.java != other::class.java) return false

        other as PcmChunk

        if (positionFrames != other.positionFrames) return false
        if (!samples.contentEquals(other.samples)) return false
        if (volume != other.volume) return false

        return true
    }

    override fun hashCode(): Int {
        var result = positionFrames.hashCode()
        result = 31 * result + samples.contentHashCode()
        result = 31 * result + volume.hashCode()
        return result
    }

    override fun toString(): String {
        return "PcmChunk(positionFrames=$positionFrames, samples=${samples.contentToString()}, volume=$volume)"
    }
}
