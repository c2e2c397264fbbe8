package app.editor.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import editor.state.PlaybackComponent;
import editor.state.SelectionState;
import editor.state.SheetState;

/**
 * The editor screen's bottom-sheet panel (EditorScreenContent, kind 2: scope, composer, changed
 * flags): composes the content of the sheet the timeline selection holds, if any.
 */
public final class EffectComposeLambda implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final State selection;
    public final PlaybackComponent editor;

    public EffectComposeLambda(int kind, State selection, PlaybackComponent editor) {
        this.kind = kind;
        this.selection = selection;
        this.editor = editor;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        SheetState sheet = ((SelectionState) this.selection.getValue()).bottomSheet;
        if (sheet != null) {
            sheet.content.invoke(this.editor, (Composer) composer, 0);
        }
        return ak.y_2.a;
    }
}
