/*
 * Holds one block of float samples tagged with a start frame and a coroutine mutex. `equals` and
 * `hashCode` compare the sample array by content, not by reference. `position` and `lock` are
 * aliases for `startFrame` and `mutex`, so writing `position` changes the value that both `equals`
 * and `hashCode` read.
 */
package app.decoder.cache

import kotlinx.coroutines.sync.Mutex

data class BufferChunk(
    var startFrame: Long,
    val samples: FloatArray,
    val mutex: Mutex = Mutex()
) {
    /** startFrame and mutex under the names the playback readers use. */
    var position: Long
        get() = startFrame
        set(value) {
            startFrame = value
        }
    val lock: Mutex get() = mutex

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BufferChunk

        if (startFrame != other.startFrame) return false
        // Arrays only compare by reference under `!=`, so `contentEquals` is needed for two chunks
        // with identical samples to be equal.
        if (!samples.contentEquals(other.samples)) return false
        if (mutex != other.mutex) return false

        return true
    }

    override fun hashCode(): Int {
        var result = startFrame.hashCode()
        // Uses `contentHashCode` to match the content-based `equals`, so equal chunks hash alike.
        result = 31 * result + samples.contentHashCode()
        result = 31 * result + mutex.hashCode()
        return result
    }
}
