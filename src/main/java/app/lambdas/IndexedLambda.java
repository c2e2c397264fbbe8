package app.lambdas;

import com.lanvavia.editor.dto.AspectRatio;

import editor.state.EditorState;

import kotlin.jvm.functions.Function1;

/**
 * A reducer chosen by kind: 21 (SwitchThunk opcode 13) gives the editor state the captured aspect
 * ratio and keeps the rest (mask 61 keeps every field but the ratio).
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
        return EditorState.copy((EditorState) obj, null, (AspectRatio) this.captured, false, false, 0.0f, 0.0f, 61);
    }
}
