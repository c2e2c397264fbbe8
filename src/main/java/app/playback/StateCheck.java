/*
 * Answers yes-or-no questions about a ScrollState, chosen by mode and read fresh on every call.
 */
package app.playback;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.ScrollState;

public final class StateCheck implements Function0 {
    public final int mode;
    public final ScrollState state;

    public StateCheck(ScrollState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Modes 0 and 1 are true when there is no room to scroll. For example, value 0
                // with max 300 gives false here, true for mode 2 and false for the default mode.
                return Boolean.valueOf(this.state.getMaxValue() == 0);
            case 1:
                return Boolean.valueOf(this.state.getMaxValue() == 0);
            case 2:
                ScrollState current = this.state;
                // True while the position is short of the end.
                return Boolean.valueOf(current.getValue() < current.getMaxValue());
            default:
                // True once scrolled away from the start.
                return Boolean.valueOf(this.state.getValue() > 0);
        }
    }
}
