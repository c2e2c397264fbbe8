package app.editor.screen;

import editor.state.PlaybackComponent;

/**
 * The row of one easing curve in EditorCallback kind 7's lazy list (item scope, index, composer,
 * changed flags). The first commit holds no body for it: the row draws nothing.
 */
public final class TrackButtonLambda implements kotlin.jvm.functions.Function4 {
    public final PlaybackComponent editor;
    public final int kind;

    public TrackButtonLambda(PlaybackComponent editor, int kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        return ak.y_2.a;
    }
}
