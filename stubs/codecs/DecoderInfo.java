// Stand-in for media3's mediacodec.MediaCodecInfo under the name the code gives it
// (codecs.DecoderInfo): the decoder's name and platform capabilities.
package codecs;

import android.media.MediaCodecInfo;

public final class DecoderInfo {

	public final String name;
	public final MediaCodecInfo.CodecCapabilities capabilities;

	public DecoderInfo(final String name, final MediaCodecInfo.CodecCapabilities capabilities) {
		this.name = name;
		this.capabilities = capabilities;
	}
}
