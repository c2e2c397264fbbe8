package app.decoder.playback;

/**
 * A command to the frame renderer: PlayTo, SeekTo or SyncPosition.
 */
public abstract class RenderOverrides {
}
