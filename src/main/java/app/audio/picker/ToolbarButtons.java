package app.audio.picker;

import app.editor.actions.SheetContentLambda;

import editor.state.PlaybackComponent;

import androidx.compose.runtime.RecomposeScopeImpl;

/**
 * The toolbar's edit buttons, as SheetContentLambda kind 7 restarts them (the root toolbar: nothing
 * selected). No body is anywhere in the tree: the group holds the add-audio section and registers
 * its restart.
 */
public abstract class ToolbarButtons {

    public static final void editButtons(final PlaybackComponent model, androidx.compose.runtime.Composer $composer, final int $changed) {
        $composer.c0(-1370154839);
        int $changed2 = $changed;
        if (($changed & 6) == 0) {
            $changed2 = ($composer.f(model) ? 4 : 2) | $changed;
        }
        if (!$composer.S($changed2 & 1, ($changed2 & 3) != 2)) {
            $composer.V();
        } else {
            // Of the root toolbar's buttons only the add-audio section (ComposableDispatcher
            // index 4) has a body.
            AudioPickerComponents.addAudioSection(0, androidx.compose.ui.Modifier.Companion, model, $composer);
        }
        RecomposeScopeImpl scope = $composer.t();
        if (scope != null) {
            scope.d = new SheetContentLambda(model, $changed, 7);
        }
    }

    /** ComposableDispatcher's index 5 slot (an add-overlay button): no body is anywhere in the tree; it emits nothing. */
    public static final void addOverlayButton(int changed, androidx.compose.ui.Modifier modifier, PlaybackComponent editor, androidx.compose.runtime.Composer composer) {
    }
}
