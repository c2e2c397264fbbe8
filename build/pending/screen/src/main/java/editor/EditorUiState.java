package editor;

/**
 * The timeline's UI state under the name the editor screen's content reads it (TimelinePaddedContent,
 * TimelineAnimatedContent, TimelineStateCheck: the player's SelectionState, which extends it). The
 * selection they read is never set and the timeline is never locked; whether keyframes can be edited
 * is left to the keyframes state.
 */
public abstract class EditorUiState {
    public Selection selection;
    public boolean locked;

    public boolean canEditKeyframes() {
        return true;
    }
}
