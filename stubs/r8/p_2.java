// Stand-in for coil 3's coil3.decode.ImageSource under its R8 name r8.p_2, as SwitchThunk's decode
// block (case 9) reads it: d0 = source() (the buffered bytes), getFileSystem, close. It keeps the
// buffered source and its file system (no file, no metadata).
package r8;

import java.io.Closeable;
import java.io.IOException;

import okio.FileSystem;

public final class p_2 implements Closeable {

	private final jm.k_2 source;
	private final FileSystem fileSystem;

	public p_2(final jm.k_2 source, final FileSystem fileSystem) {
		this.source = source;
		this.fileSystem = fileSystem;
	}

	/** ImageSource.source(). */
	public jm.k_2 d0() {
		return source;
	}

	public FileSystem getFileSystem() {
		return fileSystem;
	}

	@Override
	public void close() throws IOException {
		source.close();
	}
}
