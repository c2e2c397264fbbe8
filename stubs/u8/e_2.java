// Stand-in for coil 3's GIF decode utilities under their R8 name u8.e_2: a and b the GIF87a and
// GIF89a headers (coil3.gif.DecodeUtilsKt.isGif compares the source's start with them).
package u8;

import okio.ByteString;

public final class e_2 {

	public static final ByteString a = ByteString.encodeUtf8("GIF87a");
	public static final ByteString b = ByteString.encodeUtf8("GIF89a");

	private e_2() {
	}
}
