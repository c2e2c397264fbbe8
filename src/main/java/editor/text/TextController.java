package editor.text;

import editor.state.PlaybackComponent;

/**
 * The editor's text controller, built lazily by PlaybackComponent and given it.
 */
public final class TextController {
    public final PlaybackComponent component;

    public TextController(PlaybackComponent component) {
        this.component = component;
    }
}
