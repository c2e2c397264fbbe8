/*
 * Holds the time value and chunk list of AudioEncoder.markCompleted across suspensions. On resume
 * it sets label's top bit and re-enters markCompleted with 0 in place of the time, so the time has
 * to come from the stored field.
 */
package transcode;

import com.lanvavia.processing.encoder.AudioEncoder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

/**
 * Suspension state of {@link AudioEncoder#markCompleted}.
 */
public final class FramesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public long timeUs;
    public ArrayList chunks;
    public final AudioEncoder encoder;

    public FramesContinuation(AudioEncoder encoder, ContinuationImpl continuation) {
        super(continuation);
        this.encoder = encoder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return AudioEncoder.markCompleted(encoder, 0L, this);
    }
}
