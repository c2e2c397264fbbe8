package editor.state;

/**
 * One selected item as the timeline checks it: TimelineTrack shows the clip controls only while
 * it is visible, PlayerControls the keyframe controls only while it is enabled; TrackingOverlay.kt
 * compares its id with a clip's.
 */
public final class SelectedItem {
    public final String id;
    public final boolean visible;
    public final boolean enabled;

    public SelectedItem(String id, boolean visible, boolean enabled) {
        this.id = id;
        this.visible = visible;
        this.enabled = enabled;
    }
}
