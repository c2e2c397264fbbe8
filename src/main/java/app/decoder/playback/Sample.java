package app.decoder.playback;

/**
 * One clock sample sent to a video decoder: the timeline position to show, the System.nanoTime
 * at which it was taken, and whether playback is running. A decoder ignores a sample that is not
 * newer than its last one (timestampNs orders them).
 */
public final class Sample {
    public final long positionUs;
    public final long timestampNs;
    public final boolean isPlaying;

    public Sample(long positionUs, long timestampNs, boolean isPlaying) {
        this.positionUs = positionUs;
        this.timestampNs = timestampNs;
        this.isPlaying = isPlaying;
    }

    // The name the editor's seek reads it under.
    public final long getTimestampNanos() {
        return this.timestampNs;
    }
}
