package io;

import java.io.EOFException;
import java.nio.ByteBuffer;

/**
 * A chunk of bytes in buffer: the bytes from readPosition to writePosition are unread
 * (BufferChecks.readBufferInto).
 */
public class ByteChunk {
    public final ByteBuffer buffer;
    public int readPosition;
    public int writePosition;

    public ByteChunk(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public final void discard(int count) throws EOFException {
        if (count < 0 || count > this.writePosition - this.readPosition) {
            throw new EOFException("Unable to discard " + count + " bytes");
        }
        this.readPosition += count;
    }
}
