package app.decoder.playback;

import com.lanvavia.presentation.decoder.VideoFrameRenderer;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link VideoFrameRenderer#stopSession}; wraps a non-suspended value in a {@link Result}.
 */
public final class DecoderAwaitContinuation extends ContinuationImpl {

    /** Reference to the decoder */
    public final VideoFrameRenderer decoder;

    /** Cached decoder reference */
    public VideoFrameRenderer cachedDecoder;

    /**
     * attempt and cachedDecoder persist across suspension of stopSession.
     */
    public int attempt;

    /** Result of the last resumption */
    public Object result;

    /** State machine label */
    public int label;

    public DecoderAwaitContinuation(VideoFrameRenderer decoder, ContinuationImpl completion) {
        super(completion);
        this.decoder = decoder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object stopped = decoder.stopSession(this);
        // COROUTINE_SUSPENDED must pass through unwrapped. Wrapped, the caller would take a
        // suspension for a finished value.
        if (stopped == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return stopped;
        }
        // A completed value is boxed in a Result before it goes back to the resumed caller.
        return ak.k_2.box(stopped);
    }
}
