/*
 * Carries VideoFrameRenderer.refreshSurface across its suspensions: the track, clips, codec
 * decoder, MIME type, media type and two earlier results sit in fields, and label records the
 * resume point. invokeSuspend keeps the incoming result, flags the label and re-enters
 * refreshSurface, passing the decoder as its first argument.
 */
package app.decoder.playback;

import app.timeline2.MediaSource;
import app.timeline2.VideoClip;
import app.ui.dispatch.ActionHandler;
import com.lanvavia.presentation.decoder.MediaCodecDecoder;
import com.lanvavia.presentation.decoder.VideoFrameRenderer;
import com.lanvavia.processing.DecoderProvider;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link VideoFrameRenderer#refreshSurface}.
 */
public final class DecoderMimeContinuation extends ContinuationImpl {

    /** Reference to the decoder */
    public final VideoFrameRenderer decoder;

    /** Saved current track */
    public VideoClip track;

    public MediaSource clip;

    public MediaCodecDecoder engine;

    public int count;

    public int index;

    public long durationUs;

    public int flags;

    public String mimeType;

    public MediaSource otherClip;

    public MediaSource clipInfo;

    public DecoderProvider.MediaType mediaType;

    public ActionHandler formatInfo;

    /**
     * Results from earlier steps, held so a later step of refreshSurface can still read them after
     * resuming.
     */
    public Object secondResult;

    public Object firstResult;

    /** Result of the last resumption */
    public Object result;

    /** State machine label */
    public int label;

    public DecoderMimeContinuation(VideoFrameRenderer decoder, ContinuationImpl completion) {
        super(completion);
        this.decoder = decoder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label marks the call as a resumption and not a new call.
        this.label |= Integer.MIN_VALUE;
        return decoder.refreshSurface(decoder, null, this);
    }
}
