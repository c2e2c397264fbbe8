package app.decoder.playback;

import com.lanvavia.presentation.decoder.VideoFrameRenderer;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link VideoFrameRenderer#hasFrameInRange}.
 */
public final class DecoderRangeContinuation extends ContinuationImpl {

    /** Saved start time */
    public long startUs;
    /** Saved end time */
    public long endUs;

    /** Reference to the decoder */
    public final VideoFrameRenderer decoder;

    /** Result of the last resumption */
    public Object result;

    /** State machine label */
    public int label;

    /**
     * completion receives the result of hasFrameInRange, and decoder is the receiver each
     * resumption calls.
     */
    public DecoderRangeContinuation(VideoFrameRenderer decoder, ContinuationImpl completion) {
        super(completion);
        this.decoder = decoder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks re-entry, so hasFrameInRange resumes with the startUs and endUs saved
        // before it suspended.
        this.label |= Integer.MIN_VALUE;
        return decoder.hasFrameInRange(0L, 0L, this);
    }
}
