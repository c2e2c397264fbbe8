/*
 * Holds the state of a suspended TrackDecoderFactory.createDecoder call: its public fields carry
 * that call's working values between suspension points, and label records where to resume.
 */
package app.decoder.track;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import com.lanvavia.presentation.decoder.MediaCodecDecoder;
import com.lanvavia.processing.DecoderProvider;

import java.util.SortedSet;

import app.timeline2.MediaSource;

public final class ExportContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public DecoderProvider.MediaType mediaType;
	public kotlin.jvm.functions.Function1 formatMapper;
	public MediaCodecDecoder decoder;
	public SortedSet codecInfos;
	public MediaExtractor extractor;
	public MediaFormat format;
	public long timeUs;
	public int trackIndex;
	public int index;
	public Object result;
	public int label;
	public String path;
	public MediaSource source;
	public final TrackDecoderFactory owner;

	public ExportContinuation(TrackDecoderFactory decoderFactory, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
		super(completion);
		this.owner = decoderFactory;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		// On resumption, stores the incoming value in result, sets the sign bit of label, and
		// re-enters createDecoder with this object as its continuation, passing null and 0L for
		// every other argument.
		return this.owner.createDecoder(null, null, null, null, null, null, 0L, this);
	}
}
