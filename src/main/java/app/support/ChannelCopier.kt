/*
 * Copies at most limit bytes from one channel to another and returns the count moved. When both
 * channels are d0_2, the work goes to dst.o; otherwise copyToLoop reuses one buffer for each read,
 * write and flush round.
 */
package app.support

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.d0_2
import xj.b_2

public suspend fun ByteReadChannel.copyTo(dst: ByteWriteChannel, limit: Long): Long {
    // Passing the same channel as source and destination throws IllegalArgumentException.
    require(this !== dst)
    if (limit == 0L) {
        return 0L
    }

    return if (this is d0_2 && dst is d0_2) {
        dst.o(this, limit)
    } else {
        copyToLoop(dst, limit)
    }
}

public suspend fun ByteReadChannel.copyToLoop(dst: ByteWriteChannel, limit: Long): Long {
    var copied = 0L
    var remaining = limit
    val buffer = b_2.k.s()

    var noMoreWrites = !dst.autoFlush

    try {
        while (remaining != 0L) {
            // Reset the pooled buffer so it accepts at most `remaining` bytes
            val size = minOf(buffer.f.toLong(), remaining).toInt()
            buffer.b = buffer.d
            buffer.c = buffer.d
            buffer.e = size
            val rc = readAvailable(buffer)
            // A result of -1 ends the copy early, so the returned count can be below limit.
            if (rc == -1) {
                break
            }

            // Write what fits now, suspend for the rest if bytes are left
            dst.writeAvailable(buffer)
            if (buffer.c > buffer.b) {
                dst.writeFully(buffer)
            }

            copied += rc
            remaining -= rc

            // Flushes by hand only when dst does not auto-flush and the source has nothing more
            // readable at the moment.
            if (
                noMoreWrites &&
                availableForRead == 0
            ) {
                dst.flush()
            }
        }

        return copied
    } catch (cause: Throwable) {
        // dst is closed with the same cause before it is rethrown; the finally block still runs on
        // return, break and throw alike.
        dst.close(cause)
        throw cause
    } finally {
        buffer.j(b_2.k)
    }
}
