package app.decoder.playback;

import com.lanvavia.presentation.decoder.VideoFrameRenderer;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link VideoFrameRenderer#releaseHandle}.
 */
public final class DecoderPauseContinuation extends ContinuationImpl {

    /** Reference to the decoder */
    public final VideoFrameRenderer decoder;

    /** Result of the last resumption */
    public Object result;

    /** State machine label */
    public int label;

    /**
     * completion is resumed once releaseHandle finishes.
     */
    public DecoderPauseContinuation(VideoFrameRenderer decoder, ContinuationImpl completion) {
        super(completion);
        this.decoder = decoder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks re-entry, so releaseHandle resumes at the recorded step and reuses
        // this object.
        this.label |= Integer.MIN_VALUE;
        return decoder.releaseHandle(this);
    }
}
