package app.decoder.track;

import android.media.MediaFormat;

/**
 * Builds the "switch bitrate mode" attempt's MediaFormat each time invoke runs: the source's
 * settings with the other bitrate mode, profile and level stripped.
 */
public final class ModeAttemptInvoker implements kotlin.jvm.functions.Function0 {
	public final Size2 size;
	public final Integer bitrateMode;
	public final Integer fps;
	public final Integer bitrate;
	public final Float gopSec;
	public final String mime;
	public final Integer srcBitrate;
	public final Integer srcFps;
	public final Integer srcMode;
	public final MediaFormat format;

	public ModeAttemptInvoker(Size2 size, Integer bitrateMode, Integer fps, Integer bitrate, Float gopSec, String mime, Integer srcBitrate, Integer srcFps, Integer srcMode, MediaFormat mediaFormat) {
		this.size = size;
		this.bitrateMode = bitrateMode;
		this.fps = fps;
		this.bitrate = bitrate;
		this.gopSec = gopSec;
		this.mime = mime;
		this.srcBitrate = srcBitrate;
		this.srcFps = srcFps;
		this.srcMode = srcMode;
		this.format = mediaFormat;
	}

	@Override
	public final Object invoke() {
		// Mask 14336 leaves fpsArg, bitrateArg and the last argument at their defaults and passes
		// the bitrate mode override.
		return EncoderHelper.createMediaFormat(this.fps, this.bitrate, this.gopSec, this.mime, this.srcBitrate, this.srcFps, this.srcMode, this.format, this.size, true, this.bitrateMode, null, null, 14336);
	}
}
