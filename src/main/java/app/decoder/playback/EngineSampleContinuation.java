package app.decoder.playback;

import com.lanvavia.presentation.decoder.MediaCodecDecoder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link MediaCodecDecoder#seek}.
 */
public final class EngineSampleContinuation extends ContinuationImpl {

    /** Reference to the codec */
    public final MediaCodecDecoder engine;

    /** Saved timestamp */
    public long timestampUs;

    /** Saved flag */
    public boolean keyFrame;

    /** Saved sample callback */
    public kotlin.jvm.functions.Function1 sample;

    /** Result of the last resumption */
    public Object result;

    /** State machine label */
    public int label;

    /**
     * completion receives the final result of seek on engine.
     */
    public EngineSampleContinuation(MediaCodecDecoder engine, ContinuationImpl completion) {
        super(completion);
        this.engine = engine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so seek continues from label using the saved
        // timestampUs, keyFrame and sample.
        this.label |= Integer.MIN_VALUE;
        return engine.seek(0L, false, null, this);
    }
}
