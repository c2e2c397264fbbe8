package app.playback;

import kotlin.jvm.functions.Function0;

import app.editor.tasks.h1_2;

/**
 * Boolean checks on state. Modes 0 and 1 both test d == 0, mode 2 tests a < d, and any other mode
 * tests a > 0.
 */
public final class StateCheck implements Function0 {
    public final int mode;
    public final h1_2 state;

    public StateCheck(h1_2 state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return Boolean.valueOf(this.state.d.g() == 0);
            case 1:
                return Boolean.valueOf(this.state.d.g() == 0);
            case 2:
                h1_2 current = this.state;
                return Boolean.valueOf(current.a.g() < current.d.g());
            default:
                return Boolean.valueOf(this.state.a.g() > 0);
        }
    }
}
