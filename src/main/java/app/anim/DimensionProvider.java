/*
 * Builds a duration label: invoke ignores the number it receives and formats the fade-out length
 * (case 0) or the fade-in length (any other case) taken from the current FadeState.
 */
package app.anim;

import app.support.FormatUtils;

import androidx.compose.runtime.State;

public final class DimensionProvider implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final State stateHolder;

    public DimensionProvider(State stateHolder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                ((Number) obj).floatValue();
                // The state is read at call time, so the label shows the latest stored value,
                // whatever argument was passed in.
                return FormatUtils.formatDuration(((FadeState) this.stateHolder.getValue()).fadeOutUs);
            default:
                ((Number) obj).floatValue();
                return FormatUtils.formatDuration(((FadeState) this.stateHolder.getValue()).fadeInUs);
        }
    }
}
