/*
 * Keyframe editor for the position property of Clip2 clips. It reads the default property from
 * Clip2.getPosition, writes a property back through Clip2.copyWith, and wraps applied keyframes in
 * PositionState. Every clip-taking override except isEditable throws IllegalStateException for a
 * clip that is not a Clip2, so isEditable is the way to screen clips first. Position updates and
 * refreshes follow one rule: publish keyframes while active, otherwise commit edits.
 */
package app.editor.ui2;

import app.timeline2.Animatable;
import app.timeline2.Clip;
import app.timeline2.Clip2;
import app.timeline2.Keyframe;
import app.timeline2.KeyframesProperty;
import editor.state.PlaybackComponent;
import kotlin.jvm.internal.Intrinsics;

public final class PositionKeyframeEditor extends KeyframeEditor implements PositionListener {

    public PositionKeyframeEditor(PlaybackComponent playbackComponent,
                                  Object initialState,
                                  int viewportWidthPx,
                                  int viewportHeightPx,
                                  boolean includeDurationInLastInterpolationSegment) {
        super(playbackComponent, initialState, viewportWidthPx, viewportHeightPx,
                includeDurationInLastInterpolationSegment);
    }

    @Override
    public Clip2 createEntry(Clip clip, KeyframesProperty keyframesProperty) {
        Intrinsics.checkNotNullParameter(clip, "<this>");
        Intrinsics.checkNotNullParameter(keyframesProperty, "property");
        if (!(clip instanceof Clip2)) {
            throw new IllegalStateException("Check failed.");
        }
        // Builds the result from the Clip2 through Clip2.copyWith, passing keyframesProperty with
        // nulls and zeros in the other slots and mask 1015.
        return Clip2.copyWith((Clip2) clip, null, 0L, 0L,
                keyframesProperty, 0, null, null, null, null, null, 1015);
    }

    @Override
    public KeyframesProperty getDefaultProperty(Clip clip) {
        Intrinsics.checkNotNullParameter(clip, "<this>");
        if (!(clip instanceof Clip2)) {
            throw new IllegalStateException("Check failed.");
        }
        return ((Clip2) clip).getPosition();
    }

    @Override
    public Object applyValue(Object state, Animatable animatable, Clip clip) {
        PositionState positionState = (PositionState) state;
        Keyframe keyframe = (Keyframe) animatable;
        Intrinsics.checkNotNullParameter(positionState, "<this>");
        Intrinsics.checkNotNullParameter(keyframe, "value");
        Intrinsics.checkNotNullParameter(clip, "window");
        if (!(clip instanceof Clip2)) {
            throw new IllegalStateException("Check failed.");
        }
        // The incoming state is only null-checked; the result is a fresh PositionState holding
        // just the keyframe, so nothing from the old state carries over.
        return new PositionState(keyframe);
    }

    @Override
    public void onCancel() {
        // Both ending paths call resetSelection first; cancel then calls clearKeyframes, while
        // finish calls commitEdits.
        resetSelection();
        clearKeyframes();
    }

    @Override
    public void onFinish() {
        resetSelection();
        commitEdits();
    }

    // from PositionListener
    @Override
    public void onPositionChanged(KeyframesProperty property) {
        Intrinsics.checkNotNullParameter(property, "position");
        // updateProperty runs before the branch, so the later publish or commit call comes after
        // the new property has been handed over.
        updateProperty(property);
        if (isActive()) {
            KeyframeEditor.publishKeyframes(this);
        } else {
            commitEdits();
        }
    }

    @Override
    public boolean isEditable(Clip clip) {
        return clip instanceof Clip2;
    }

    @Override
    public void refreshKeyframes() {
        // Same branch as onPositionChanged, without a property update.
        if (isActive()) {
            KeyframeEditor.publishKeyframes(this);
        } else {
            commitEdits();
        }
    }
}
