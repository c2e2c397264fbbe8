package editor.tools;

import editor.state.PlaybackComponent;

/**
 * The editor's tool panel, built lazily by PlaybackComponent and given it.
 */
public final class ToolPanel {
    public final PlaybackComponent component;

    public ToolPanel(PlaybackComponent component) {
        this.component = component;
    }
}
