// Stand-in for media3's MediaCodecUtil under the name the code gives it (codecs.CodecLookup):
// hands on to androidx.media3.exoplayer.mediacodec.MediaCodecUtil.
package codecs;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import java.util.ArrayList;
import java.util.List;

import formats.TrackFormat;

public final class CodecLookup {

	private CodecLookup() {
	}

	/** MediaCodecUtil.getDecoderInfos, each entry as a DecoderInfo. */
	public static List<DecoderInfo> getDecoderInfos(final String mimeType, final boolean secure, final boolean tunneling)
			throws MediaCodecUtil.DecoderQueryException {
		final List<DecoderInfo> result = new ArrayList<>();

		for (final MediaCodecInfo info : MediaCodecUtil.getDecoderInfos(mimeType, secure, tunneling)) {
			result.add(new DecoderInfo(info.name, info.capabilities));
		}

		return result;
	}

	/** MediaCodecUtil.getAlternativeCodecMimeType. */
	public static String getAlternativeMimeType(final TrackFormat format) {
		return MediaCodecUtil.getAlternativeCodecMimeType(new Format.Builder().setSampleMimeType(format.sampleMimeType).build());
	}
}
