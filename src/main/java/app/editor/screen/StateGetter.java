/*
 * Reads one value from a t.e1_2 holder each time it is invoked: the value of its d state when kind
 * is 0, or the result of f() for any other kind.
 */
package app.editor.screen;

import t.e1_2;

public final class StateGetter implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final e1_2 source;

    public StateGetter(e1_2 stateHolder, int kind) {
        this.kind = kind;
        this.source = stateHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.source.d.getValue();
            default:
                return this.source.f();
        }
    }
}
