package editor;

/** The selection EditorUiState carries (read by TimelinePaddedContent, TimelineAnimatedContent and TimelineStateCheck). */
public final class Selection {
    public boolean editable;
}
