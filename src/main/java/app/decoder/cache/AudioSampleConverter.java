/*
 * Converts 16-bit little-endian PCM from a decoder buffer into interleaved stereo floats at
 * another sample rate. convert scales each short to about -1..1, folds the channels to two with
 * downmix, hands them to the object built from outRate over inRate, and trims its output to whole
 * stereo pairs; any failure inside the try yields null.
 */
package app.decoder.cache;

import android.media.MediaCodec;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Arrays;

public final class AudioSampleConverter {
    public final int channels;
    public final int inRate;
    public final int outRate;
    public final double ratio;
    public final n8.a_2 resampler;

    public AudioSampleConverter(int channels, int inRate, int outRate) {
        this.channels = channels;
        this.inRate = inRate;
        this.outRate = outRate;
        // Output samples per input sample; 44100 in and 48000 out gives about 1.0884. A zero
        // inRate gives Infinity or NaN here, not an exception.
        double ratio = (double)outRate / (double)inRate;
        this.ratio = ratio;
        this.resampler = new n8.a_2(ratio, ratio);
        // Rejects channel counts below one; zero would make downmix divide by zero.
        if(channels < 1) {
            StringBuilder message = new StringBuilder();
            message.append("Input must have ≥1 channel (found ");
            message.append(channels);
            message.append(')');
            String text = message.toString();
            throw new IllegalArgumentException(text.toString());
        }
    }

    // Turns interleaved samples of any channel count into interleaved stereo.
    /** inRate, under the name the clip pipeline reads. */
    public final int getInputRate() {
        return this.inRate;
    }

    /** outRate, under the name the clip pipeline reads. */
    public final int getOutputRate() {
        return this.outRate;
    }

    /**
     * Two channels return the same array, not a copy. Frames are the length divided by channels,
     * so a trailing partial frame is dropped.
     */
    public static float[] downmix(float[] samples, int channels) {
        if (channels == 2) {
            return samples;
        } else {
            int frames = samples.length / channels;
            float[] stereo = new float[frames * 2];
            int inPos = 0;
            int outPos = 0;

            for(int frame = 0; frame < frames; ++frame) {
                if(channels == 1) {
                    float mono = samples[inPos];
                    int next = outPos + 1;
                    stereo[outPos] = mono;
                    outPos = next + 1;
                    stereo[next] = mono;
                    ++inPos;
                } else {
                    // Three or more channels: offset 2 feeds both sides at 0.707, offsets 4 and 5
                    // feed left and right at half level only when present, and offset 3 is never
                    // read. Six channels 0.5, 0.2, 0.4, 0, 0.2, 0.1 give left 0.8828 and right
                    // 0.5328.
                    float left = samples[inPos];
                    float right = samples[inPos + 1];
                    float center = samples[inPos + 2] * 0.707F;
                    int surroundIndex = inPos + 4;
                    float surroundLeft;
                    if(surroundIndex >= 0 && surroundIndex < inPos + channels) {
                        surroundLeft = samples[surroundIndex];
                    } else {
                        surroundLeft = 0.0F;
                    }

                    float surroundLeftMix = surroundLeft * 0.5F;
                    surroundIndex = inPos + 5;
                    float surroundRight;
                    if(surroundIndex >= 0 && surroundIndex < inPos + channels) {
                        surroundRight = samples[surroundIndex];
                    } else {
                        surroundRight = 0.0F;
                    }

                    surroundRight *= 0.5F;
                    int next = outPos + 1;
                    // Only this multichannel path clamps to -1..1, since the sums can exceed one.
                    stereo[outPos] = RangesKt.coerceIn(left + center + surroundLeftMix, -1.0F, 1.0F);
                    outPos = next + 1;
                    stereo[next] = RangesKt.coerceIn(right + center + surroundRight, -1.0F, 1.0F);
                    inPos += channels;
                }
            }

            return stereo;
        }
    }

    // Returns null when the conversion fails.
    public final float[] convert(ByteBuffer inputBuffer, MediaCodec.BufferInfo bufferInfo) {
        // A null bufferInfo throws here, outside the try, so unlike other failures it is not
        // turned into null.
        Intrinsics.checkNotNullParameter(bufferInfo, "bufferInfo");
        Object outcome;
        int samplesProduced;
        try {
            // Sets the order on the caller's buffer itself, which stays little-endian afterwards.
            inputBuffer.order(ByteOrder.LITTLE_ENDIAN);
            // Two bytes per sample, so an odd trailing byte is ignored; reads below are absolute
            // indexes into a short view that starts at the buffer's current position.
            int sampleCount = bufferInfo.size / 2;
            float[] sampleData = new float[sampleCount];
            ShortBuffer inputShortBuffer = inputBuffer.asShortBuffer();

            for(int idx = 0; idx < sampleCount; ++idx) {
                sampleData[idx] = inputShortBuffer.get(idx) / 32768.0F;
            }

            float[] downmixedData = downmix(sampleData, this.channels);
            // The estimate uses the stereo length: 2048 samples at ratio 1.0884 give ceil(2229.1)
            // = 2230, and 8 spare slots make the array 2238.
            int outputSize = (int)Math.ceil(downmixedData.length * this.ratio);
            float[] outputData = new float[outputSize + 8];
            samplesProduced = this.resampler.a(this.ratio, downmixedData, downmixedData.length, outputData, outputData.length).z;

            // Rounds down to whole stereo pairs, so 2229 becomes 2228.
            if (samplesProduced % 2 != 0) {
                samplesProduced -= samplesProduced % 2;
            }

            boolean even;
            if (samplesProduced % 2 != 0) {
                even = false;
            } else {
                even = true;
            }

            StringBuilder message;
            if (!even) {
                message = new StringBuilder();
                message.append("Resampler returned an odd number of samples (");
                message.append(samplesProduced);
                message.append(')');
                String text = message.toString();
                throw new IllegalArgumentException(text.toString());
            }

            float[] trimmed = Arrays.copyOf(outputData, samplesProduced);
            Intrinsics.checkNotNullExpressionValue(trimmed, "copyOf(...)");
            outcome = trimmed;
        } catch (Throwable error) {
            outcome = ResultKt.createFailure(error);
        }

        Object converted = outcome;
        if (outcome instanceof Result.Failure) {
            converted = null;
        }

        return (float[])converted;
    }
}
