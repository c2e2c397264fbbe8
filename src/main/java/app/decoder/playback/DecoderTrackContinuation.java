package app.decoder.playback;

import app.timeline2.VideoClip;
import com.lanvavia.presentation.decoder.VideoFrameRenderer;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link VideoFrameRenderer#setTrack}.
 */
public final class DecoderTrackContinuation extends ContinuationImpl {

    /** Saved position */
    public Long positionMs;

    /** Saved track reference */
    public VideoClip track;

    /** Reference to the decoder */
    public final VideoFrameRenderer decoder;

    /** Result of the last resumption */
    public Object result;

    /** State machine label */
    public int label;

    /**
     * positionMs is a boxed Long, so a null position is kept as null across suspension.
     */
    public DecoderTrackContinuation(VideoFrameRenderer decoder, ContinuationImpl completion) {
        super(completion);
        this.decoder = decoder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so setTrack continues from label with the saved
        // positionMs and track.
        this.label |= Integer.MIN_VALUE;
        return decoder.setTrack(null, null, this);
    }
}
