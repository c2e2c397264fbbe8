// Stand-in for okio's BufferedSource under its R8 name jm.k_2 (SwitchThunk case 9 reads an image
// source through it): r = rangeEquals, U = request, u = the buffer (z its size, k exhausted, read
// into a ByteBuffer), close. It hands on to the okio source it wraps.
package jm;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class k_2 implements Closeable {

	public final BufferedSource source;

	public k_2(final BufferedSource source) {
		this.source = source;
	}

	/** BufferedSource.rangeEquals(offset, bytes). */
	public boolean r(final long offset, final ByteString bytes) throws IOException {
		return source.rangeEquals(offset, bytes);
	}

	/** BufferedSource.request(byteCount). */
	public boolean U(final long byteCount) throws IOException {
		return source.request(byteCount);
	}

	/** BufferedSource.getBuffer(), with its size as it is now. */
	public Buffered u() {
		return new Buffered(source.getBuffer());
	}

	@Override
	public void close() throws IOException {
		source.close();
	}

	/** okio's Buffer as the decode block reads it: z the size, k exhausted, read into a ByteBuffer. */
	public static final class Buffered {
		public final Buffer buffer;
		public final long z;

		Buffered(final Buffer buffer) {
			this.buffer = buffer;
			this.z = buffer.size();
		}

		public boolean k() {
			return buffer.exhausted();
		}

		public int read(final ByteBuffer sink) throws IOException {
			return buffer.read(sink);
		}
	}
}
