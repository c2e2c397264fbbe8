/*
 * Turns one value edited in a text-layout control into a new TextLayout and passes it to the
 * stored callback. The kind given at construction fixes which field an instance edits. invoke
 * copies the held state with only that field replaced, so repeated calls all start from the same
 * snapshot rather than from the previous result.
 */
package app.editor.callbacks;

import ak.y_2;

import com.lanvavia.editor.dto.VisualClip;

import app.timeline2.TextLayout;

public final class AlignmentUpdater implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 callback;
    public final int kind;
    public final TextLayout state;

    public AlignmentUpdater(kotlin.jvm.functions.Function1 callback, TextLayout textLayout, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = textLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        // In copy$default each set mask bit keeps the current field and the passed placeholder is
        // ignored. Mask 6 keeps both floats and changes the alignment, 5 changes only the first
        // float, and 3 changes only the second.
        switch (this.kind) {
            case 0:
                VisualClip.Text.Style.Layout.Alignment alignment = (VisualClip.Text.Style.Layout.Alignment) obj;
                qk.k_2.g(alignment, "it");
                TextLayout updated = TextLayout.copy$default(this.state, alignment, 0.0f, 0.0f, 6);
                this.callback.invoke(updated);
                break;
            case 1:
                TextLayout updated2 = TextLayout.copy$default(this.state, null, ((Number) obj).floatValue(), 0.0f, 5);
                this.callback.invoke(updated2);
                break;
            default:
                TextLayout updated3 = TextLayout.copy$default(this.state, null, 0.0f, ((Number) obj).floatValue(), 3);
                this.callback.invoke(updated3);
                break;
        }
        return y_2.a;
    }
}
