// Stand-in for coil 3's header-decoded callback of AnimatedImageDecoder.decode under its R8 name
// r8.v_2 (decoder, the "sampled" flag, kind 1), handed to ImageDecoder.decodeDrawable by
// SwitchThunk case 9. The decoder here keeps no target size, so the image is decoded at its own
// size and the flag stays false.
package r8;

import android.graphics.ImageDecoder;

import kotlin.jvm.internal.Ref;

public final class v_2 implements ImageDecoder.OnHeaderDecodedListener {

	public final Object decoder;
	public final Ref.BooleanRef sampled;
	public final int kind;

	public v_2(final Object decoder, final Ref.BooleanRef sampled, final int kind) {
		this.decoder = decoder;
		this.sampled = sampled;
		this.kind = kind;
	}

	@Override
	public void onHeaderDecoded(final ImageDecoder decoder, final ImageDecoder.ImageInfo info, final ImageDecoder.Source source) {
	}
}
