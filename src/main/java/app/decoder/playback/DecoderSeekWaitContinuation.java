package app.decoder.playback;

import com.lanvavia.presentation.decoder.VideoFrameRenderer;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link VideoFrameRenderer#releaseJob}.
 */
public final class DecoderSeekWaitContinuation extends ContinuationImpl {

    /** Reference to the decoder */
    public final VideoFrameRenderer decoder;

    /** Result of the last resumption */
    public Object result;

    /** State machine label */
    public int label;

    /**
     * completion is resumed once releaseJob finishes.
     */
    public DecoderSeekWaitContinuation(VideoFrameRenderer decoder, ContinuationImpl completion) {
        super(completion);
        this.decoder = decoder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks re-entry, so releaseJob resumes at the recorded step and reuses this
        // object.
        this.label |= Integer.MIN_VALUE;
        return decoder.releaseJob(this);
    }
}
