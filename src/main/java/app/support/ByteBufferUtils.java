/*
 * Copies at most maxBytes from buffer into dst, also bounded by both buffers' remaining space, and
 * returns the count moved; both positions advance by that count.
 */
package app.support;

import java.nio.ByteBuffer;

public abstract class ByteBufferUtils {
    public static final int copyBytes(ByteBuffer buffer, ByteBuffer dst, int maxBytes) {
        int bytesToCopy = Math.min(maxBytes, Math.min(buffer.remaining(), dst.remaining()));
        if (bytesToCopy == buffer.remaining()) {
            dst.put(buffer);
        } else {
            // Narrowing the source limit makes put stop early, and restoring it leaves the rest
            // readable: with 10 remaining and maxBytes 4, 4 are copied and 6 stay.
            int originalLimit = buffer.limit();
            buffer.limit(buffer.position() + bytesToCopy);
            dst.put(buffer);
            buffer.limit(originalLimit);
        }
        return bytesToCopy;
    }
}
