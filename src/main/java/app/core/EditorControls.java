package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import editor.state.PlaybackComponent;

/**
 * ComposableDispatcher's index 6 slot (restarted with the changed bits, the modifier, the editor
 * and the composer). No file holds what it draws: it emits nothing.
 */
public final class EditorControls {

    public static final void controls(int changed, Modifier modifier, PlaybackComponent editor, Composer composer) {
    }
}
