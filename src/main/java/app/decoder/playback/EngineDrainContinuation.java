package app.decoder.playback;

import com.lanvavia.presentation.decoder.MediaCodecDecoder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link MediaCodecDecoder#release}.
 */
public final class EngineDrainContinuation extends ContinuationImpl {

    /** Reference to the codec */
    public final MediaCodecDecoder engine;

    /** Result of the last resumption */
    public Object result;

    /** State machine label */
    public int label;

    /**
     * completion is resumed once release on the codec finishes.
     */
    public EngineDrainContinuation(MediaCodecDecoder engine, ContinuationImpl completion) {
        super(completion);
        this.engine = engine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells release this is a resumption, so it continues from label and reuses
        // this object.
        this.label |= Integer.MIN_VALUE;
        return engine.release(this);
    }
}
