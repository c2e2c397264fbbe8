package editor.state;

/**
 * The editor's selection controller, built lazily by PlaybackComponent and given it.
 */
public final class SelectionController {
    public final PlaybackComponent component;

    public SelectionController(PlaybackComponent component) {
        this.component = component;
    }
}
