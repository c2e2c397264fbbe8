package androidx.compose.foundation.text.selection;

import app.editor.ui2.KeyframeEditor;
import app.timeline2.Animatable;
import app.timeline2.Clip;

import kotlin.jvm.functions.Function1;

/**
 * The reducer KeyframeEditor dispatches (kind 28, the only kind any file builds): the editor's
 * target state with the value at the playhead applied for the clip.
 */
public final class TextSelectionLambda implements Function1 {
    public final int kind;
    public final KeyframeEditor editor;
    public final Animatable value;
    public final Clip clip;

    public TextSelectionLambda(KeyframeEditor editor, Animatable value, Clip clip, int kind) {
        this.kind = kind;
        this.editor = editor;
        this.value = value;
        this.clip = clip;
    }

    @Override
    public final Object invoke(Object target) {
        return this.editor.applyValue(target, this.value, this.clip);
    }
}
