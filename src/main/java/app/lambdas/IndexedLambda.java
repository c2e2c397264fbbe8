package app.lambdas;

import com.lanvavia.editor.dto.AspectRatio;

import editor.state.EditorState;

import kotlin.jvm.functions.Function1;

/**
 * A reducer chosen by kind: the merged Function1 that app.audio.picker.ActionLambda is under its
 * other name (same (captured, kind) form; SwitchThunk's kinds 21 and 28 are ActionLambda's bodies:
 * 21 gives the editor state and its project's properties the captured aspect ratio). Any other
 * kind gives the editor state the captured aspect ratio and keeps the rest (mask 61).
 */
public final class IndexedLambda implements Function1 {
    public final Object captured;
    public final int kind;

    public IndexedLambda(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind == 21 || this.kind == 28) {
            return new app.audio.picker.ActionLambda(this.captured, this.kind).invoke(obj);
        }
        return EditorState.copy((EditorState) obj, null, (AspectRatio) this.captured, false, false, 0.0f, 0.0f, 61);
    }
}
