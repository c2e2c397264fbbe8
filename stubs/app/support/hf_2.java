// Stand-in for coil 3's ImageSource(source, fileSystem) factory (coil3.decode.ImageSourceKt) under
// the decompiled name app.support.hf_2.b: the buffered source from app.support.r9_2 as an r8.p_2.
package app.support;

import okio.FileSystem;

public final class hf_2 {

	private hf_2() {
	}

	public static r8.p_2 b(final r9_2.Buffered source, final FileSystem fileSystem) {
		return new r8.p_2(new jm.k_2(source.source), fileSystem);
	}
}
