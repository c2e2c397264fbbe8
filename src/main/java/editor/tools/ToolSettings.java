package editor.tools;

import editor.state.PlaybackComponent;

/**
 * The editor's tool settings, built lazily by PlaybackComponent and given it.
 */
public final class ToolSettings {
    public final PlaybackComponent component;

    public ToolSettings(PlaybackComponent component) {
        this.component = component;
    }
}
