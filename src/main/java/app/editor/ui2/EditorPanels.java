package app.editor.ui2;

import androidx.compose.runtime.Composer;

import editor.state.PlaybackComponent;

/**
 * The editor panels ComposeLambdaDispatcher (kinds 23 and 26) composes with its composer in hand.
 * Each hands on to EditorComposablesKt's: the aspect ratio tiles and the export sheet.
 */
public final class EditorPanels {

    public static final void AspectRatioPicker(PlaybackComponent component, Composer composer, int changed) {
        EditorComposablesKt.AspectRatioPicker(component, composer, changed);
    }

    public static final void ExportSettingsPanel(PlaybackComponent component, Composer composer, int changed) {
        EditorComposablesKt.ExportSettingsPanel(component, composer, changed);
    }
}
