package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import editor.state.PlaybackComponent;

/**
 * ComposeLambdaDispatcher's kind 28 slot (DefaultStates' emptyOverlays, which no file reads).
 * Nothing in the first commit shows what it draws: it emits nothing.
 */
public final class PlaybackSheets {

    public static final void Sheet(int changed, Modifier modifier, PlaybackComponent component, Composer composer) {
    }
}
