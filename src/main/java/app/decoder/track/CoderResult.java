/*
 * Bundles a created MediaCodec with its CodecInfo, a caller-chosen id and a list of fallback
 * codecs, and gives the bundle value equality over all four.
 */
package app.decoder.track;

import android.media.MediaCodec;

import java.util.ArrayList;

import codec.CodecInfo;

public final class CoderResult {
	public final MediaCodec codec;
	public final ArrayList fallBackCodecs;
	public final CodecInfo info;
	public final String id;

	public CoderResult(String id, MediaCodec mediaCodec, CodecInfo codecInfo, ArrayList fallBackCodecs) {
		this.id = id;
		this.codec = mediaCodec;
		this.info = codecInfo;
		this.fallBackCodecs = fallBackCodecs;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof CoderResult)) {
			return false;
		}
		CoderResult coderResult = (CoderResult) obj;
		// equals and hashCode call methods on every field directly, so all four must be non-null
		// or these methods throw NullPointerException.
		return this.id.equals(coderResult.id) && this.codec.equals(coderResult.codec) && this.info.equals(coderResult.info) && this.fallBackCodecs.equals(coderResult.fallBackCodecs);
	}

	@Override
	public int hashCode() {
		// The hash folds id, codec, info and the list in that order, using multiplier 31.
		return this.fallBackCodecs.hashCode() + ((this.info.hashCode() + ((this.codec.hashCode() + (this.id.hashCode() * 31)) * 31)) * 31);
	}

	@Override
	public String toString() {
		return "CoderResult(id=" + this.id + ", codec=" + this.codec + ", info=" + this.info + ", fallBackCodecs=" + this.fallBackCodecs + ")";
	}
}
