package androidx.compose.material3;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Several one-argument lambdas that R8 merged into one class; kind selects the body. 28: the
 * rename dialog's text change handler, which puts the typed name into the name state. 1 and 2: the font
 * search field's focus and text changes. 11: TimelineTrack's size listener, which keeps the layers'
 * container size. The kinds other callers build (6, 21, 22) are theirs to add.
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
            case 1:
                // The font search field's focus change (FontSearchContent): kept in its state.
                ((MutableState) this.captured).setValue((Boolean) value);
                return Unit.INSTANCE;
            case 2:
                // The font search field's text change (FontSearchContent): the typed query.
                ((MutableState) this.captured).setValue((String) value);
                return Unit.INSTANCE;
            case 11:
                ((MutableState) this.captured).setValue(value);
                return Unit.INSTANCE;
            case 28:
                ((MutableState) this.captured).setValue((String) value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("j7_2 kind " + this.kind + " is not written");
        }
    }
}
