package app.decoder.playback;

import com.lanvavia.presentation.decoder.VideoFrameRenderer;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link VideoFrameRenderer#updateClock}.
 */
public final class SeekDecoderContinuation extends ContinuationImpl {

    /** Reference to the parent decoder */
    public final VideoFrameRenderer decoder;

    /** Saved seek target */
    public SeekTo seekTarget;

    /** Saved current decoder */
    public VideoFrameRenderer seekDecoder;

    /** Result of the last resumption */
    public Object result;

    /** State machine label */
    public int label;

    /**
     * completion is resumed with the final result of updateClock, and decoder is the receiver each
     * resumption calls back into.
     */
    public SeekDecoderContinuation(VideoFrameRenderer decoder, ContinuationImpl completion) {
        super(completion);
        this.decoder = decoder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption, so updateClock reuses this object and
        // its saved seekTarget and seekDecoder.
        this.label |= Integer.MIN_VALUE;
        return decoder.updateClock(0L, 0L, false, this);
    }
}
