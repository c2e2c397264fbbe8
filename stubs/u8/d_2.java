// Stand-in for coil 3's coil3.gif.AnimatedImageDecoder under its R8 name u8.d_2, as SwitchThunk's
// decode block (case 9) reads it: a the image source, b the request options, c whether the GIF
// frame delays are rewritten (the real fields are private).
package u8;

import coil3.request.Options;

public final class d_2 {

	public final r8.p_2 a;
	public final Options b;
	public final boolean c;

	public d_2(final r8.p_2 a, final Options b, final boolean c) {
		this.a = a;
		this.b = b;
		this.c = c;
	}
}
