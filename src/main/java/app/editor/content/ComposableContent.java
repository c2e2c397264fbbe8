package app.editor.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.editor.screen.TimelineData;
import app.editor.ui2.KeyframesState;
import app.support.ClipControls;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * AnimatedVisibility content blocks by kind. Kind 3 (PlayerControls.Timeline): the keyframe
 * controls under the main track, from the keyframe tool's state (on a keyframe, between two,
 * enabled unless an interpolator is being edited).
 */
public final class ComposableContent implements Function3 {
    public final int kind;
    public final MutableState state;
    public final TimelineData timelineData;

    public ComposableContent(int kind, MutableState state, TimelineData timelineData) {
        this.kind = kind;
        this.state = state;
        this.timelineData = timelineData;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        KeyframesState keyframes = (KeyframesState) this.state.getValue();
        if (keyframes != null) {
            ClipControls.render(androidx.compose.ui.Modifier.Companion, keyframes.keyframePositionInClipUs != null,
                    keyframes.isBetweenKeyframes, !keyframes.isActive, this.timelineData.editor, (Composer) composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
