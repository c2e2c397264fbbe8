package editor;

/** Whether the tracked overlay shows (TimelineEffectLambda kind 0 picks the visibility icon by it). */
public class VisibilityState {
    public final boolean visible;

    public VisibilityState(boolean visible) {
        this.visible = visible;
    }
}
