package app.decoder.playback;

import com.lanvavia.presentation.decoder.VideoFrameRenderer;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link VideoFrameRenderer#prepareJob}.
 */
public final class DecoderFlushContinuation extends ContinuationImpl {

    /** Reference to the decoder */
    public final VideoFrameRenderer decoder;

    /** Cached decoder reference */
    public VideoFrameRenderer cachedDecoder;

    /** Result of the last resumption */
    public Object result;

    /** State machine label */
    public int label;

    /**
     * completion receives the final result of prepareJob, and cachedDecoder survives its
     * suspensions.
     */
    public DecoderFlushContinuation(VideoFrameRenderer decoder, ContinuationImpl completion) {
        super(completion);
        this.decoder = decoder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so prepareJob continues from label and does not wrap a
        // new continuation.
        this.label |= Integer.MIN_VALUE;
        return decoder.prepareJob(0L, false, this);
    }
}
