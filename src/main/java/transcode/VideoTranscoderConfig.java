/*
 * Value object describing a video encode of one timeline: size, bitrate, the shouldDrawFrame and
 * onFrameReady objects, and a progress callback. equals, hashCode and toString also fold in the
 * fixed values, as if they were stored fields.
 */
package transcode;

import androidx.compose.material3.internal.q_2;

import app.scroll.IndexedLambda;
import app.timeline2.TimelineState;

import common.PlayEvent;

import kotlin.jvm.functions.Function1;

import snapshot.HashUtil;

/**
 * Frame rate (30), key frame interval (2.0), watermark presenter and muxer (both absent) are fixed.
 */
public final class VideoTranscoderConfig {
    public final TimelineState timeline;
    public final int width;
    public final int height;
    public final int bitrate;
    public final IndexedLambda shouldDrawFrame;
    public final q_2 onFrameReady;
    public final Function1 progress;

    public VideoTranscoderConfig(TimelineState timeline, int width, int height, int bitrate, IndexedLambda shouldDrawFrame, q_2 onFrameReady) {
        // A new PlayEvent(13) is built for each instance. So two configs compare equal only if
        // PlayEvent's equals treats separately built instances as equal.
        PlayEvent defaultProgress = new PlayEvent(13);
        this.timeline = timeline;
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.shouldDrawFrame = shouldDrawFrame;
        this.onFrameReady = onFrameReady;
        progress = defaultProgress;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof VideoTranscoderConfig) {
                VideoTranscoderConfig other = (VideoTranscoderConfig) o;
                // Float.compare on the two fixed 2.0 values is always 0, so the interval never
                // breaks equality. Every other field must be non-null, since each one is
                // dereferenced.
                if (timeline.equals(other.timeline) && width == other.width && height == other.height && bitrate == other.bitrate && Float.compare(2.0F, 2.0F) == 0
                        && shouldDrawFrame.equals(other.shouldDrawFrame) && onFrameReady.equals(other.onFrameReady) && progress.equals(other.progress)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int timelineHash = timeline.hashCode() * 31;
        int widthHash = HashUtil.hashInt(width, timelineHash, 31);
        // 30, the fixed frame rate, is folded in between height and bitrate, in the same place it
        // holds in toString.
        int frameRateHash = HashUtil.hashInt(30, HashUtil.hashInt(height, widthHash, 31), 31);
        // 2.0F, the fixed key frame interval, is hashed right after bitrate, matching its place in
        // equals and toString.
        int intervalHash = HashUtil.hashFloat(2.0F, HashUtil.hashInt(bitrate, frameRateHash, 31), 31);
        int drawHash = (shouldDrawFrame.hashCode() + intervalHash) * 31;
        // 29791 = 31^3: the two absent fields contribute nothing but their multipliers
        int readyHash = (onFrameReady.hashCode() + drawHash) * 29791;
        return progress.hashCode() + readyHash;
    }

    @Override
    public final String toString() {
        return "VideoTranscoderConfig(timeline=" + timeline + ", width=" + width + ", height=" + height + ", frameRate=30, bitrate=" + bitrate
                + ", iFrameInterval=2.0, shouldDrawFrame=" + shouldDrawFrame + ", onFrameReady=" + onFrameReady
                + ", watermarkPresenter=null, muxer=null, progress=" + progress + ")";
    }
}
