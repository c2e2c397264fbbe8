/*
 * Makes a deferred call to EncoderHelper.createMediaFormat over captured settings, where mode
 * chooses whether the thirteenth slot gets bitrate as given or a value derived from 80 percent of
 * it. All other arguments are the same in both branches.
 */
package app.decoder.track;

import android.media.MediaFormat;

public final class ScaledAttemptInvoker implements kotlin.jvm.functions.Function0 {
	public final int mode;
	public final Size2 size;
	public final Integer fps;
	public final Integer bitrate;
	public final Integer profile;
	public final String bitrateModeStr;
	public final Integer level;
	public final Integer keyframeInterval;
	public final Float gopSec;
	public final Integer maxBitrate;
	public final Integer maxBitrateHalf;
	public final MediaFormat format;
	public final int index;

	public ScaledAttemptInvoker(Size2 size, Integer fps, int index, Integer bitrate, Integer maxBitrate, Integer maxBitrateHalf, Float gopSec, String bitrateModeStr, Integer profile, Integer level, Integer keyframeInterval, MediaFormat mediaFormat, int mode) {
		this.mode = mode;
		this.size = size;
		this.fps = fps;
		this.index = index;
		this.bitrate = bitrate;
		this.maxBitrate = maxBitrate;
		this.maxBitrateHalf = maxBitrateHalf;
		this.gopSec = gopSec;
		this.bitrateModeStr = bitrateModeStr;
		this.profile = profile;
		this.level = level;
		this.keyframeInterval = keyframeInterval;
		this.format = mediaFormat;
	}

	@Override
	public final Object invoke() {
		switch (this.mode) {
			case 0: {
				Integer boxedIndex = this.index;
				// Mode 0 forwards bitrate unchanged in the thirteenth slot; in both branches
				// maxBitrate, not bitrate, fills the first slot and maxBitrateHalf the second.
				return EncoderHelper.createMediaFormat(this.maxBitrate, this.maxBitrateHalf, this.gopSec, this.bitrateModeStr, this.profile, this.level, this.keyframeInterval, this.format, this.size, true, this.fps, boxedIndex, this.bitrate, 8192);
			}
			default: {
				Integer boxedIndex = this.index;
				// Retry with the bitrate reduced to 80%
				Number bitrateNumber = this.bitrate;
				// A null bitrate stays null. Otherwise, for 10,000,000 the product is about
				// 8,000,000.0f before sk.a_2.c is applied and the result is boxed. Every mode
				// other than 0 lands here.
				Integer reducedBitrate = bitrateNumber != null ? Integer.valueOf(sk.a_2.c(bitrateNumber.intValue() * 0.8f)) : null;
				return EncoderHelper.createMediaFormat(this.maxBitrate, this.maxBitrateHalf, this.gopSec, this.bitrateModeStr, this.profile, this.level, this.keyframeInterval, this.format, this.size, true, this.fps, boxedIndex, reducedBitrate, 8192);
			}
		}
	}
}
