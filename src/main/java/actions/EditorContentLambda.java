package actions;

import editor.state.PlaybackComponent;

/**
 * The header TimelinePaddedContent shows above the timeline while it is not collapsed (kind 8: an
 * AnimatedVisibility content, scope, composer and changed flags): TrackEditorComposables.editorHeader,
 * whose third argument is the export button's action.
 */
public final class EditorContentLambda implements kotlin.jvm.functions.Function3 {
    public final PlaybackComponent editor;
    public final int kind;

    public EditorContentLambda(PlaybackComponent editor, int kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The export button opens the export sheet (EditorActionRunner 14).
        app.editor.screen.TrackEditorComposables.editorHeader(this.editor, androidx.compose.ui.Modifier.Companion,
                new app.anim.EditorActionRunner(this.editor, 14), (androidx.compose.runtime.Composer) composer, 0);
        return ak.y_2.a;
    }
}
