/*
 * Immutable value object holding ten playback fields: two Timelines, two MediaPeriodIds and six
 * numbers. equals and hashCode both use exactly these ten fields, so two snapshots that compare
 * equal always produce the same hash.
 */
package app.tasks;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource;

import java.util.Objects;

public final class StateSnapshot {
    public final long positionUs;
    public final Timeline format;
    public final int trackType;
    public final MediaSource.MediaPeriodId stream;
    public final long startPositionUs;
    public final Timeline audioFormat;
    public final int bufferSize;
    public final MediaSource.MediaPeriodId queue;
    public final long durationUs;
    public final long bitrate;

    public StateSnapshot(long positionUs, Timeline format, int trackType, MediaSource.MediaPeriodId stream, long startPositionUs, Timeline audioFormat, int bufferSize, MediaSource.MediaPeriodId queue, long durationUs, long bitrate) {
        this.positionUs = positionUs;
        this.format = format;
        this.trackType = trackType;
        this.stream = stream;
        this.startPositionUs = startPositionUs;
        this.audioFormat = audioFormat;
        this.bufferSize = bufferSize;
        this.queue = queue;
        this.durationUs = durationUs;
        this.bitrate = bitrate;
    }

    /**
     * The numeric fields are compared first with ==, then the object fields with Objects.equals,
     * which counts two nulls as equal and a null against a non-null as unequal; the getClass check
     * rejects null and every other type.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StateSnapshot stateSnapshot = (StateSnapshot) obj;
        return this.positionUs == stateSnapshot.positionUs && this.trackType == stateSnapshot.trackType && this.startPositionUs == stateSnapshot.startPositionUs && this.bufferSize == stateSnapshot.bufferSize && this.durationUs == stateSnapshot.durationUs && this.bitrate == stateSnapshot.bitrate && Objects.equals(this.format, stateSnapshot.format) && Objects.equals(this.stream, stateSnapshot.stream) && Objects.equals(this.audioFormat, stateSnapshot.audioFormat) && Objects.equals(this.queue, stateSnapshot.queue);
    }

    /**
     * Each number is boxed into Objects.hash, so equal fields always give the same hash and null
     * object fields contribute 0, matching equals.
     */
    public int hashCode() {
        return Objects.hash(Long.valueOf(this.positionUs), this.format, Integer.valueOf(this.trackType), this.stream, Long.valueOf(this.startPositionUs), this.audioFormat, Integer.valueOf(this.bufferSize), this.queue, Long.valueOf(this.durationUs), Long.valueOf(this.bitrate));
    }
}
