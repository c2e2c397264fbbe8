package app.editor.ui2;

import androidx.compose.runtime.Composer;

import editor.state.PlaybackComponent;

/**
 * The editor panels ComposeLambdaDispatcher (kinds 23 and 26) composes with its composer in hand.
 * AspectRatioPicker hands on to EditorComposables.kt's; no file holds the export settings panel's
 * body, so ExportSettingsPanel emits nothing.
 */
public final class EditorPanels {

    public static final void AspectRatioPicker(PlaybackComponent component, Composer composer, int changed) {
        EditorComposablesKt.AspectRatioPicker(component, composer, changed);
    }

    public static final void ExportSettingsPanel(PlaybackComponent component, Composer composer, int changed) {
    }
}
