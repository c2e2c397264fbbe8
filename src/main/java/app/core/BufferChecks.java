/*
 * Validates index ranges and copies a counted number of bytes from a ByteChunk into a ByteBuffer.
 * The range checks throw before any work is done. The copy first checks that enough bytes are
 * readable, then narrows the destination limit for the copy, and only then consumes the bytes from
 * the chunk.
 */
package app.core;

import java.io.EOFException;
import java.nio.ByteBuffer;
import androidx.compose.ui.node.b_2;
import kotlin.jvm.internal.Intrinsics;
import io.ByteChunk;
import memory.MemoryCopy;
import snapshot.HashUtil;

public abstract class BufferChecks {
    public static void checkFromToRange(int i, int i2, int i3) {
        // Bounds are checked before order. So (-1, 3, 10) gives IndexOutOfBoundsException, while
        // (5, 3, 10) passes this test and fails the next with IllegalArgumentException. An empty
        // range such as (4, 4, 10) is accepted.
        if (i < 0 || i2 > i3) {
            throw new IndexOutOfBoundsException(HashUtil.rangeMessage(i, i2, "fromIndex: ", ", toIndex: ", ", size: ").append(i3).toString());
        }
        if (i > i2) {
            throw new IllegalArgumentException(b_2.d(i, i2, "fromIndex: ", " > toIndex: "));
        }
    }

    /**
     * Same checks and order as checkFromToRange; only the message wording differs.
     */
    public static void checkRange(int i, int i2, int i3) {
        if (i < 0 || i2 > i3) {
            throw new IndexOutOfBoundsException(HashUtil.rangeMessage(i, i2, "startIndex: ", ", endIndex: ", ", size: ").append(i3).toString());
        }
        if (i > i2) {
            throw new IllegalArgumentException(b_2.d(i, i2, "startIndex: ", " > endIndex: "));
        }
    }

    public static final void readBufferInto(ByteChunk chunk, ByteBuffer byteBuffer, int i) {
        try {
            Intrinsics.checkNotNullParameter(chunk, "<this>");
            Intrinsics.checkNotNullParameter(byteBuffer, "dst");
            ByteBuffer source = chunk.buffer;
            int readPosition = chunk.readPosition;
            // Fails before either buffer is touched when fewer than i bytes lie between the read
            // and write positions.
            if (chunk.writePosition - readPosition < i) {
                throw new EOFException("Not enough bytes to read a buffer content of size " + i + ".");
            }
            int limit = byteBuffer.limit();
            try {
                // Setting the limit to position + i caps the copy at exactly i bytes. The finally
                // block restores the caller's limit even if the copy throws.
                byteBuffer.limit(byteBuffer.position() + i);
                MemoryCopy.copyTo(source, byteBuffer, readPosition);
            } finally {
                byteBuffer.limit(limit);
            }
            chunk.discard(i);
        } catch (Throwable thrown) {
            // Every failure, including the checked EOFException, is rethrown as the same object,
            // since the method declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged and the return
        // type only satisfies the compiler.
        throw (T) thrown;
    }
}
