/*
 * Edits the speed of clips on top of PropertyEditorBase. withValue writes a Speed into a copy of a
 * video or audio clip, and buildAction wraps the collected per-clip values in an UpdateSpeed edit.
 * The other methods push a curve, a constant speed or progress into the base editor. Progress is
 * measured against the edit window in the SpeedState that the inherited cache publishes.
 */
package app.editor.actions;

import kotlinx.coroutines.flow.StateFlow;

import java.util.Map;

import app.state.StateValue;

import app.timeline2.Clip;
import app.timeline2.VideoClip;
import app.timeline2.Curve2;
import app.timeline2.Speed;

import app.history.update.EditAction;
import app.history.update.UpdateSpeed;

import app.editor.ui2.PropertyEditorBase;
import app.timeline2.AudioClip;

import editor.state.PlaybackComponent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedCurveStore extends PropertyEditorBase {
    public boolean hasPendingChange;
    /** The editor (PropertyEditorBase.editor) under the name SpeedCallback reads it by. */
    public final PlaybackComponent playback;

    public SpeedCurveStore(PlaybackComponent context, Object key, Object initialValue, Function1 function1, Function3 function3) {
        super(context, key, initialValue, function1, function3);
        this.playback = context;
    }

    /**
     * Swaps in a new curve and keeps the playhead's current progressInWindow, read from the latest
     * SpeedState.
     */
    public static void applyCurveFromState(SpeedCurveStore speedCurveStore, Curve2 curve) {
        speedCurveStore.setCurve(curve, ((SpeedState) ((StateFlow) speedCurveStore.cache.stateFlow).getValue()).progressInWindow);
    }

    @Override
    public final Clip withValue(Clip clip, Object value) {
        Clip clipCopy;
        Speed speed = (Speed) value;
        Intrinsics.checkNotNullParameter(clip, "<this>");
        Intrinsics.checkNotNullParameter(speed, "value");
        if (clip instanceof VideoClip) {
            clipCopy = VideoClip.copy((VideoClip) clip, null, 0, 0L, 0L, 0L, null, null, 0.0f, 0, speed, null, null, null, 491519);
        } else {
            // A clip that is neither video nor audio comes back unchanged, so it takes no speed.
            clipCopy = clip instanceof AudioClip ? AudioClip.copy((AudioClip) clip, null, 0L, 0L, 0L, 0.0f, 0, speed, 0L, 0L, null, 7935) : clip;
        }
        return clipCopy;
    }

    @Override
    public final EditAction buildAction(Map newValues) {
        Intrinsics.checkNotNullParameter(newValues, "newValues");
        return new UpdateSpeed(newValues);
    }

    public final void setCurve(Curve2 curve, float progress) {
        Intrinsics.checkNotNullParameter(curve, "new");
        // The curve is stored first, then a ReducerFunction of kind 0 receives the progress, then
        // setProgress records it. Callers pass progress in window terms, as applyCurveFromState
        // does.
        updateValue(curve);
        reduce(new ReducerFunction(0, progress));
        setProgress(progress);
    }

    public final void updateProgressFromTime(long timeUs) {
        StateValue cache = this.cache;
        long effectiveDurationUs = ((SpeedState) ((StateFlow) cache.stateFlow).getValue()).effectiveDurationUs;
        // Example: time 3,000,000 µs, window at 2,000,000 and duration 4,000,000 give 0.25. The
        // result is not clamped, so times outside the window give values below 0 or above 1. A
        // zero duration gives infinity or NaN rather than an exception.
        float progressInWindow = (float) (timeUs - ((SpeedState) ((StateFlow) cache.stateFlow).getValue()).windowPositionUs) / effectiveDurationUs;
        reduce(new ReducerFunction(2, progressInWindow));
    }

    /** updateProgressFromTime under the name SheetLambda calls it by (seeds the sheet at the playhead). */
    public final void setTime(long timeUs) {
        updateProgressFromTime(timeUs);
    }

    /** updateValue under the name SpeedCallback and SpeedResetAction call it by (a constant speed). */
    public final void setBaseCurve(Speed speed) {
        updateValue(speed);
    }

    /** setProgress under the name SpeedCallback and SpeedResetAction call it by. */
    public final void updateProgress(float progress) {
        setProgress(Float.valueOf(progress));
    }

    /** The speed sheet's done action (SpeedResetAction kind 0): commits the speed edits. */
    public final void reset() {
        commit();
    }
}
