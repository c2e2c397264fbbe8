/*
 * Makes a deferred call to EncoderHelper.createMediaFormat over captured encoder settings that
 * also forwards a fixed int index.
 */
package app.decoder.track;

import android.media.MediaFormat;

public final class OffsetAttemptInvoker implements kotlin.jvm.functions.Function0 {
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
	public final int index;

	/**
	 * The constructor puts index right after fps and maxBitrate right after bitrate, which differs
	 * from the field list.
	 */
	public OffsetAttemptInvoker(Size2 size, Integer fps, int index, Integer bitrate, Integer maxBitrate, Float gopSec, String bitrateModeStr, Integer profile, Integer level, Integer keyframeInterval, MediaFormat mediaFormat) {
		this.size = size;
		this.fps = fps;
		this.index = index;
		this.bitrate = bitrate;
		this.maxBitrate = maxBitrate;
		this.gopSec = gopSec;
		this.bitrateModeStr = bitrateModeStr;
		this.profile = profile;
		this.level = level;
		this.keyframeInterval = keyframeInterval;
		this.format = mediaFormat;
	}

	@Override
	public final Object invoke() {
		// The int index is boxed to Integer to fill the twelfth slot; the thirteenth stays null
		// and the tenth is always true.
		Integer boxedIndex = this.index;
		return EncoderHelper.createMediaFormat(this.bitrate, this.maxBitrate, this.gopSec, this.bitrateModeStr, this.profile, this.level, this.keyframeInterval, this.format, this.size, true, this.fps, boxedIndex, null, 12288);
	}
}
