/*
 * An OutputStream that keeps no bytes and only adds up how many were written, so a caller can
 * measure an encoded size before writing it for real. ProtobufDataEncoderContext.encodeWithEncoder
 * swaps one in as its output for a counting pass, then reads count to build a length prefix.
 */
package protobuf;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    /**
     * Running byte total; this class never resets it, so a reused instance keeps counting from its
     * old value.
     */
    public long count;
    public final int mode;

    public CountingOutputStream(int mode) {
        super();
        this.mode = mode;
    }

    /**
     * Each single-byte write adds exactly 1, whatever the byte value.
     */
    @Override
    public final void write(int b) {
        switch (this.mode) {
            case 0:
                count += 1L;
                return;
            case 1:
                count += 1L;
                return;
            default:
                count += 1L;
                return;
        }
    }

    /**
     * Adds the whole array length; a null array throws NullPointerException when buffer.length is
     * read.
     */
    @Override
    public final void write(byte[] buffer) {
        switch (this.mode) {
            case 0:
                count += buffer.length;
                return;
            case 1:
                count += buffer.length;
                return;
            default:
                count += buffer.length;
                return;
        }
    }

    /**
     * Checks the range before counting, so an invalid range throws and leaves count unchanged; end
     * < 0 catches int overflow, e.g. offset 10 plus length Integer.MAX_VALUE wraps negative and is
     * rejected.
     */
    @Override
    public final void write(byte[] buffer, int offset, int length) {
        int end;
        switch (this.mode) {
            case 0:
                if (offset < 0 || offset > buffer.length || length < 0 || (end = offset + length) > buffer.length || end < 0) {
                    throw new IndexOutOfBoundsException();
                }
                count += length;
                return;
            case 1:
                if (offset < 0 || offset > buffer.length || length < 0 || (end = offset + length) > buffer.length || end < 0) {
                    throw new IndexOutOfBoundsException();
                }
                count += length;
                return;
            default:
                if (offset < 0 || offset > buffer.length || length < 0 || (end = offset + length) > buffer.length || end < 0) {
                    throw new IndexOutOfBoundsException();
                }
                count += length;
                return;
        }
    }
}
