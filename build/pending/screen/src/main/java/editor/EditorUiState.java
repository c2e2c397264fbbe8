package editor;

/**
 * The timeline's UI state under the name the editor screen's content reads it (TimelinePaddedContent,
 * TimelineAnimatedContent: the player's SelectionState, which extends it). The selection they read
 * is never set.
 */
public abstract class EditorUiState {
    public Selection selection;
}
