package app.decoder.playback;

import android.media.MediaCodec;
import androidx.compose.ui.node.b_2;
import kotlin.jvm.internal.Intrinsics;
import snapshot.HashUtil;

/**
 * Holds a prepared codec output buffer together with its audio format.
 */
public final class PreparedBuffer {

    /** MediaCodec buffer info */
    public MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();

    /** Index of the buffer in the codec */
    public int bufferIndex;

    /** Audio sample rate */
    public int sampleRate;

    /** Number of audio channels */
    public int channels;

    /** Output and frame indices the video decoder keeps; -1 when unset */
    public int outputIndex;
    public int frameIndex;

    /** bufferInfo under the name the decoder reads */
    public final MediaCodec.BufferInfo getInfo() {
        return bufferInfo;
    }

    /** bufferIndex under the name the frame renderer reads */
    public final int getIndex() {
        return bufferIndex;
    }

    /**
     * Equal only when all four fields match. bufferInfo is compared with areEqual, which accepts
     * null on either side.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PreparedBuffer)) {
            return false;
        }
        PreparedBuffer that = (PreparedBuffer) o;
        // bufferInfo is checked first, and the int fields are compared only after it matches.
        if (!Intrinsics.areEqual(bufferInfo, that.bufferInfo)) {
            return false;
        }
        if (bufferIndex != that.bufferIndex) {
            return false;
        }
        if (sampleRate != that.sampleRate) {
            return false;
        }
        return channels == that.channels;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in the same order that equals checks them, starting from the hash
        // of bufferInfo times 31, so equal buffers give equal hashes.
        int hash = bufferInfo.hashCode() * 31;
        hash = HashUtil.combineInt(bufferIndex, hash, 31);
        hash = HashUtil.combineInt(sampleRate, hash, 31);
        return Integer.hashCode(channels) + hash;
    }

    @Override
    public final String toString() {
        return b_2.j(new StringBuilder("PreparedBuffer(bufferInfo=").append(bufferInfo)
                .append(", bufferIndex=").append(bufferIndex).append(", sampleRate=").append(sampleRate)
                .append(", channels="), channels, ')');
    }
}
