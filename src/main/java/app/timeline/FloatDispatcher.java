/*
 * Float callback that unboxes its argument and passes it, with the captured value and target
 * states and the editor, to InterpolatorEditorKt.seekWithinRange.
 */
package app.timeline;

import app.support.InterpolatorEditorKt;
import editor.state.PlaybackComponent;
import androidx.compose.runtime.MutableState;

public final class FloatDispatcher implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final MutableState valueState;
    public final MutableState targetState;
    public final PlaybackComponent editor;

    public FloatDispatcher(int kind, PlaybackComponent playbackComponent, MutableState valueState, MutableState targetState) {
        this.kind = kind;
        this.valueState = valueState;
        this.targetState = targetState;
        this.editor = playbackComponent;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The argument must be a non-null Float.
        float f = ((Float) obj).floatValue();
        // Both branches make the same call, so the result does not depend on kind.
        switch (i) {
            case 0:
                InterpolatorEditorKt.seekWithinRange(this.valueState, this.targetState, this.editor, f);
                break;
            default:
                InterpolatorEditorKt.seekWithinRange(this.valueState, this.targetState, this.editor, f);
                break;
        }
        return ak.y_2.a;
    }
}
