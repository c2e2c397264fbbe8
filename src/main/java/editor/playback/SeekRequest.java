package editor.playback;

/**
 * A request for one decoder to seek to positionMs. timestampNanos orders requests against each
 * other: a decoder whose last request is newer skips an older one.
 */
public final class SeekRequest {
    public final long positionMs;
    public final long timestampNanos;
    public final boolean seekDecoders;

    public SeekRequest(long positionMs, long timestampNanos, boolean seekDecoders) {
        this.positionMs = positionMs;
        this.timestampNanos = timestampNanos;
        this.seekDecoders = seekDecoders;
    }
}
