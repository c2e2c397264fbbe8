package androidx.compose.material3;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Several one-argument lambdas that R8 merged into one class; kind selects the body. 28: the
 * rename dialog's text change handler, which puts the typed name into the name state. Only kind
 * 28 is written here; the kinds other callers build (1, 2, 6, 11, 21, 22) are theirs to add.
 */
public final class j7_2 implements Function1 {
    public final Object captured;
    public final int kind;

    public j7_2(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 28:
                ((MutableState) this.captured).setValue((String) value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("j7_2 kind " + this.kind + " is not written");
        }
    }
}
