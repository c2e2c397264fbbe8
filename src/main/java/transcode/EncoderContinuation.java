/*
 * Keeps the locals of AudioEncoder.queueSamples across suspensions, including the timeline,
 * several time positions, channel count, sample rate, buffer index, codec and sample array.
 */
package transcode;

import android.media.MediaCodec;

import app.timeline2.TimelineState;

import com.lanvavia.processing.encoder.AudioEncoder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of {@link AudioEncoder#queueSamples}.
 */
public final class EncoderContinuation extends ContinuationImpl {
    public TimelineState timeline;
    public long presentationUs;
    public long startUs;
    public long endUs;
    public long sampleTimeUs;
    public long durationUs;
    public int channelCount;
    public int sampleRate;
    public int bufferIndex;
    public int frameCount;
    public int loopIndex;
    public Object result;
    public int label;
    public MediaCodec codec;
    public float[] samples;
    public final AudioEncoder encoder;

    public EncoderContinuation(AudioEncoder encoder, ContinuationImpl continuation) {
        super(continuation);
        this.encoder = encoder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        // On resume every argument is passed as null or 0. Any value queueSamples needs after a
        // suspension has to be read back from these fields.
        return AudioEncoder.queueSamples(encoder, null, null, 0L, null, this);
    }
}
