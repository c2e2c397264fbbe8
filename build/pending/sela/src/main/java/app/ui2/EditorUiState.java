package app.ui2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * The effect editor's screen state: its effects and their params, and three values the copies in
 * IndexedLambda (kinds 19 to 21) change without naming: the third and fifth (nullable) are only
 * ever cleared, the fourth is a flag.
 */
public final class EditorUiState {
    public final List effects;
    public final Object params;
    public final Object c;
    public final boolean d;
    public final Object e;

    public EditorUiState(List effects, Object params, Object c, boolean d, Object e) {
        this.effects = effects;
        this.params = params;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    /** Kotlin's copy$default: a set mask bit keeps that field of state (bit 0 the first). */
    public static EditorUiState copy$default(EditorUiState state, List effects, Object params, Object c, boolean d, Object e, int mask) {
        return new EditorUiState((mask & 1) != 0 ? state.effects : effects, (mask & 2) != 0 ? state.params : params,
                (mask & 4) != 0 ? state.c : c, (mask & 8) != 0 ? state.d : d, (mask & 16) != 0 ? state.e : e);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditorUiState)) {
            return false;
        }
        EditorUiState state = (EditorUiState) other;
        return Intrinsics.areEqual(effects, state.effects) && Intrinsics.areEqual(params, state.params)
                && Intrinsics.areEqual(c, state.c) && d == state.d && Intrinsics.areEqual(e, state.e);
    }

    @Override
    public int hashCode() {
        int result = effects == null ? 0 : effects.hashCode();
        result = result * 31 + (params == null ? 0 : params.hashCode());
        result = result * 31 + (c == null ? 0 : c.hashCode());
        result = result * 31 + (d ? 1231 : 1237);
        return result * 31 + (e == null ? 0 : e.hashCode());
    }
}
