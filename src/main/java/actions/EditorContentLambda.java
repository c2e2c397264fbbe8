package actions;

import editor.state.PlaybackComponent;

/**
 * The header TimelinePaddedContent shows above the timeline while it is not collapsed (kind 8: an
 * AnimatedVisibility content, scope, composer and changed flags). No file holds what it draws: it
 * emits nothing.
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
        return ak.y_2.a;
    }
}
