/*
 * Makes a deferred call to EncoderHelper.createMediaFormat over captured encoder settings, where
 * mode only selects the boolean passed in the tenth slot.
 */
package app.decoder.track;

import android.media.MediaFormat;

public final class FlagAttemptInvoker implements kotlin.jvm.functions.Function0 {
	public final int mode;
	public final Float gopSec;
	public final Integer bitrate;
	public final Integer profileLevel;
	public final String bitrateModeStr;
	public final Integer fps;
	public final Integer maxHeight;
	public final MediaFormat format;
	public final Integer maxWidth;
	public final Size2 size;

	public FlagAttemptInvoker(Size2 size, Integer fps, Integer bitrate, Float gopSec, String bitrateModeStr, Integer profileLevel, Integer maxWidth, Integer maxHeight, MediaFormat mediaFormat, int mode) {
		this.mode = mode;
		this.size = size;
		this.fps = fps;
		this.bitrate = bitrate;
		this.gopSec = gopSec;
		this.bitrateModeStr = bitrateModeStr;
		this.profileLevel = profileLevel;
		this.maxWidth = maxWidth;
		this.maxHeight = maxHeight;
		this.format = mediaFormat;
	}

	@Override
	public final Object invoke() {
		// Mode 0 passes false; any other value, such as 1 or -1, takes the default branch and
		// passes true. Unlike the other invokers here, fps goes first and the eleventh slot is
		// null.
		switch (this.mode) {
			case 0:
				return EncoderHelper.createMediaFormat(this.fps, this.bitrate, this.gopSec, this.bitrateModeStr, this.profileLevel, this.maxWidth, this.maxHeight, this.format, this.size, false, null, null, null, 15360);
			default:
				return EncoderHelper.createMediaFormat(this.fps, this.bitrate, this.gopSec, this.bitrateModeStr, this.profileLevel, this.maxWidth, this.maxHeight, this.format, this.size, true, null, null, null, 15360);
		}
	}
}
