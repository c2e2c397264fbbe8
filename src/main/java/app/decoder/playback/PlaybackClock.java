package app.decoder.playback;

/**
 * The playback position the frame renderer syncs its frames to.
 */
public interface PlaybackClock {
    long getPositionUs();
}
