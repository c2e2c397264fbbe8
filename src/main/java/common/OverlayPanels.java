package common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import editor.state.PlaybackComponent;

/**
 * The panel the editor shows while the selection edits an interpolator (SheetLambda kind 6):
 * InterpolatorEditor's curveEditor, which its restart lambda (ComposableScreenLambda) calls with
 * the same arguments in this order.
 */
public final class OverlayPanels {
    public static void SelectionPanel(int changed, Modifier modifier, PlaybackComponent editor, Composer composer) {
        app.support.InterpolatorEditorKt.curveEditor(editor, modifier, composer, changed);
    }
}
