package jm;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

/**
 * Stands in for okio's internal BlackholeSink under its R8 name (okio.Okio.blackhole() answers
 * the same): every write is discarded.
 */
public final class f_2 implements Sink {
    @Override
    public void write(Buffer source, long byteCount) throws java.io.IOException {
        source.skip(byteCount);
    }

    @Override
    public void flush() {
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public void close() {
    }
}
