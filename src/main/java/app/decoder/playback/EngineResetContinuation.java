package app.decoder.playback;

import com.lanvavia.presentation.decoder.MediaCodecDecoder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link MediaCodecDecoder#releaseExtractor}.
 */
public final class EngineResetContinuation extends ContinuationImpl {

    /** Reference to the codec */
    public final MediaCodecDecoder engine;

    /** Result of the last resumption */
    public Object result;

    /** State machine label */
    public int label;

    /**
     * completion is resumed once releaseExtractor on engine completes.
     */
    public EngineResetContinuation(MediaCodecDecoder engine, ContinuationImpl completion) {
        super(completion);
        this.engine = engine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks re-entry, so releaseExtractor resumes at the recorded step and reuses
        // this object.
        this.label |= Integer.MIN_VALUE;
        return engine.releaseExtractor(this);
    }
}
