// Stand-in for coil 3's ImageSource.toImageDecoderSourceOrNull(options, animated) under the
// decompiled name app.support.jf_2.a: coil makes a platform source from a file, an asset, a
// content URI or a resource, else null. The r8.p_2 stand-in keeps none of these, so the answer is
// null and the caller reads the bytes into a buffer instead.
package app.support;

import android.graphics.ImageDecoder;

import coil3.request.Options;

public final class jf_2 {

	private jf_2() {
	}

	public static ImageDecoder.Source a(final r8.p_2 source, final Options options, final boolean animated) {
		return null;
	}
}
