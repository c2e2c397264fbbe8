package editor.state;

/**
 * One selected item as the timeline checks it: TimelineTrack shows the clip controls only while
 * it is visible, PlayerControls the keyframe controls only while it is enabled.
 */
public final class SelectedItem {
    public final boolean visible;
    public final boolean enabled;

    public SelectedItem(boolean visible, boolean enabled) {
        this.visible = visible;
        this.enabled = enabled;
    }
}
