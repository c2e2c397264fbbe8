package memory;

import java.nio.ByteBuffer;

/**
 * Copies from source, starting at offset, as many bytes as destination has room for.
 */
public final class MemoryCopy {

    public static void copyTo(ByteBuffer source, ByteBuffer destination, int offset) {
        ByteBuffer slice = source.duplicate();
        slice.position(offset);
        slice.limit(offset + destination.remaining());
        destination.put(slice);
    }
}
