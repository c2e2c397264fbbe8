/*
 * Function1 that forwards each input to editor.merge together with the target and clip fixed at
 * construction, and returns merge's result unchanged.
 */
package app.editor.ui2;

import app.timeline2.Clip3;

public final class ForwardingHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final PropertyEditorBase editor;
    public final Object target;
    public final Clip3 clip;

    public ForwardingHandler(PropertyEditorBase editor, Object target, Clip3 clip, int kind) {
        this.kind = kind;
        this.editor = editor;
        this.target = target;
        this.clip = clip;
    }

    @Override
    public final Object invoke(Object value) {
        // Case 0 and the default branch make the same call, so every kind value yields the same
        // result.
        switch (this.kind) {
            case 0:
                Clip3 currentClip = this.clip;
                return this.editor.merge.invoke(value, this.target, currentClip);
            default:
                Clip3 otherClip = this.clip;
                return this.editor.merge.invoke(value, this.target, otherClip);
        }
    }
}
