package editor.tools;

import editor.state.PlaybackComponent;

/**
 * The editor's tool palette, built lazily by PlaybackComponent and given it.
 */
public final class ToolPalette {
    public final PlaybackComponent component;

    public ToolPalette(PlaybackComponent component) {
        this.component = component;
    }
}
