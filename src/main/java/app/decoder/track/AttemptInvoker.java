/*
 * Captures one set of encoder settings so that EncoderHelper.createMediaFormat can be called
 * later, on demand, through the Function0 interface.
 */
package app.decoder.track;

import android.media.MediaFormat;

public final class AttemptInvoker implements kotlin.jvm.functions.Function0 {
	public final Size2 size;
	public final Integer fps;
	public final Integer bitrate;
	public final Integer profile;
	public final String bitrateModeStr;
	public final Integer level;
	public final Integer keyframeInterval;
	public final Float gopSec;
	public final Integer maxBitrate;
	public final MediaFormat format;

	/**
	 * The constructor's parameter order differs from the field order, for example gopSec comes
	 * right after profile here, so callers must follow this signature and not the field list.
	 */
	public AttemptInvoker(Size2 size, Integer fps, Integer bitrate, Integer profile, Float gopSec, String bitrateModeStr, Integer level, Integer keyframeInterval, Integer maxBitrate, MediaFormat mediaFormat) {
		this.size = size;
		this.fps = fps;
		this.bitrate = bitrate;
		this.profile = profile;
		this.gopSec = gopSec;
		this.bitrateModeStr = bitrateModeStr;
		this.level = level;
		this.keyframeInterval = keyframeInterval;
		this.maxBitrate = maxBitrate;
		this.format = mediaFormat;
	}

	@Override
	public final Object invoke() {
		// Each invoke makes a fresh call and nothing is cached; the tenth slot is true, fps goes
		// in the eleventh, and the two slots after it are null.
		return EncoderHelper.createMediaFormat(this.bitrate, this.profile, this.gopSec, this.bitrateModeStr, this.level, this.keyframeInterval, this.maxBitrate, this.format, this.size, true, this.fps, null, null, 14336);
	}
}
