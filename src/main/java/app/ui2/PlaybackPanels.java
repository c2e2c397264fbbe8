package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import editor.state.PlaybackComponent;

/**
 * ComposeLambdaDispatcher's kind 27 slot (DefaultStates' emptyTextOverlays, which no file reads).
 * Nothing in the first commit shows what it draws: it emits nothing.
 */
public final class PlaybackPanels {

    public static final void Panel(int changed, Modifier modifier, PlaybackComponent component, Composer composer) {
    }
}
