package app.editor.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import editor.state.PlaybackComponent;

/**
 * The part of the editor's column above the timeline (TimelinePaddedContent: changed flags,
 * modifier, editor, composer). The first commit holds no body for it: it draws nothing.
 */
public final class TimelineBody {
    public static void content(int changed, Modifier modifier, PlaybackComponent editor, Composer composer) {
    }
}
