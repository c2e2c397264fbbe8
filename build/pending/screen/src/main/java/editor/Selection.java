package editor;

/** The selection EditorUiState carries (read by TimelinePaddedContent and TimelineAnimatedContent). */
public final class Selection {
}
