package app.editor.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import editor.state.PlaybackComponent;

/**
 * The part of the editor's column above the timeline (TimelinePaddedContent: changed flags,
 * modifier, editor, composer): InterpolatorEditor's curveEditor, which its own restart lambda
 * (ComposableScreenLambda) calls with the same arguments in this order.
 */
public final class TimelineBody {
    public static void content(int changed, Modifier modifier, PlaybackComponent editor, Composer composer) {
        app.support.InterpolatorEditorKt.curveEditor(editor, modifier, composer, changed);
    }
}
