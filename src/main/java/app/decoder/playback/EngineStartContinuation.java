package app.decoder.playback;

import com.lanvavia.presentation.decoder.MediaCodecDecoder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link MediaCodecDecoder#awaitSeek}.
 */
public final class EngineStartContinuation extends ContinuationImpl {

    /** Reference to the codec */
    public final MediaCodecDecoder engine;

    /** Result of the last resumption */
    public Object result;

    /** State machine label */
    public int label;

    /**
     * completion receives the final result of awaitSeek once it stops suspending.
     */
    public EngineStartContinuation(MediaCodecDecoder engine, ContinuationImpl completion) {
        super(completion);
        this.engine = engine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells awaitSeek this is a resumption, so it carries on from label and does
        // not wrap a new continuation.
        this.label |= Integer.MIN_VALUE;
        return engine.awaitSeek(this);
    }
}
