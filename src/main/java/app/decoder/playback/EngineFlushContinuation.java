package app.decoder.playback;

import com.lanvavia.presentation.decoder.MediaCodecDecoder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link MediaCodecDecoder#awaitFrame}.
 */
public final class EngineFlushContinuation extends ContinuationImpl {

    /** Reference to the codec */
    public final MediaCodecDecoder engine;

    /** Cached codec reference */
    public MediaCodecDecoder cachedEngine;

    /** Result of the last resumption */
    public Object result;

    /** State machine label */
    public int label;

    /**
     * completion receives the final result of awaitFrame, and engine is the receiver each
     * resumption calls.
     */
    public EngineFlushContinuation(MediaCodecDecoder engine, ContinuationImpl completion) {
        super(completion);
        this.engine = engine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks re-entry into awaitFrame, and cachedEngine keeps the codec reference
        // it held before suspending.
        this.label |= Integer.MIN_VALUE;
        return engine.awaitFrame(0L, 0L, null, this);
    }
}
