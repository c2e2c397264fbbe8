package editor.state;

/**
 * The editor's clipboard controller, built lazily by PlaybackComponent and given it.
 */
public final class ClipboardController {
    public final PlaybackComponent component;

    public ClipboardController(PlaybackComponent component) {
        this.component = component;
    }
}
