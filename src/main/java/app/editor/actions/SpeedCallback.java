/*
 * Turns speed-sheet events into updates on a shared SpeedCurveStore, with kind choosing the
 * handler. The handlers switch between constant and curve speed, set a constant speed, record a
 * pending-change flag, seek from a slider position, and fill a lazy list from the curve presets.
 * Handlers read the current SpeedState from the store's cache flow before changing the store. Both
 * constant-speed paths run setBaseCurve, then reduce with a ReducerFunction of kind 1, then
 * updateProgress with the same progress value.
 */
package app.editor.actions;

import kotlin.Unit;

import app.state.StateValue;

import com.lanvavia.editor.sheets.speed.SpeedType;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.core.MathUtils;
import app.core.SpeedCurveMath;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function1;

import kotlin.NoWhenBranchMatchedException;

import androidx.compose.foundation.lazy.LazyListScope;

import math.MathUtil;

import editor.state.PlaybackComponent;

import kotlin.jvm.internal.Intrinsics;

import app.timeline2.ConstantSpeed;
import app.timeline2.Curve2;
import app.timeline2.Speed;

public final class SpeedCallback implements Function1 {
    public final int kind;
    /**
     * Store that every kind reads, writes or hands on to a renderer.
     */
    public final SpeedCurveStore viewModel;

    public SpeedCallback(SpeedCurveStore speedCurveStore, int kind) {
        this.kind = kind;
        this.viewModel = speedCurveStore;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                SpeedType type = (SpeedType) arg;
                // Throws for a null type before any state is read, so nothing in the store
                // changes.
                Intrinsics.checkNotNullParameter(type, "type");
                SpeedCurveStore speedCurveStore = this.viewModel;
                StateValue cache = speedCurveStore.cache;
                StateFlow flow = (StateFlow) cache.flow;
                StateFlow flow2 = (StateFlow) cache.flow;
                // Keep the playhead on the same media time when switching between regular and curve speed.
                if (type != ((SpeedState) flow.getValue()).type) {
                    // Converts progress into a microsecond offset: an effectiveDurationUs of
                    // 8,000,000 at progress 0.25 rounds to 2,000,000.
                    long offsetUs = MathUtil.roundToLong(((SpeedState) flow2.getValue()).effectiveDurationUs * ((SpeedState) flow2.getValue()).progressInWindow);
                    // In this switch and the three that follow, ordinal 0 is handled as a constant
                    // speed built from regular and ordinal 1 as the stored curve; any other
                    // ordinal throws NoWhenBranchMatchedException.
                    int ordinal = ((SpeedState) flow2.getValue()).type.ordinal();
                    Speed currentSpeed;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        currentSpeed = ((SpeedState) flow2.getValue()).curve;
                    } else {
                        currentSpeed = new ConstantSpeed(((SpeedState) flow2.getValue()).regular);
                    }
                    // Maps the offset back to a time under the speed that was in effect before the
                    // switch.
                    long timeAtOffset = SpeedCurveMath.getTimeAtOffset(offsetUs, currentSpeed, ((SpeedState) flow2.getValue()).windowDurationUs);
                    int ordinal2 = type.ordinal();
                    Speed targetSpeed;
                    if (ordinal2 != 0) {
                        if (ordinal2 != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        targetSpeed = ((SpeedState) flow2.getValue()).curve;
                    } else {
                        targetSpeed = new ConstantSpeed(((SpeedState) flow2.getValue()).regular);
                    }
                    // Finds where that same time falls under the target speed.
                    long offsetAtTime = SpeedCurveMath.getOffsetAtTime(timeAtOffset, targetSpeed, ((SpeedState) flow2.getValue()).windowDurationUs);
                    int ordinal3 = type.ordinal();
                    // Played length of the window under the target speed: a curve multiplies it by
                    // durationScale, and a constant speed divides it, so a windowDurationUs of
                    // 10,000,000 at regular 2.0 gives 5,000,000.
                    float duration;
                    if (ordinal3 != 0) {
                        if (ordinal3 != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        duration = ((SpeedState) flow2.getValue()).windowDurationUs * ((SpeedState) flow2.getValue()).curve.getSpline().durationScale;
                    } else {
                        duration = ((SpeedState) flow2.getValue()).windowDurationUs / ((SpeedState) flow2.getValue()).regular;
                    }
                    // duration is truncated to whole microseconds before the division; an
                    // offsetAtTime of 2,500,000 over a duration of 5,000,000 gives a new progress
                    // of 0.5.
                    float newProgress = (float) offsetAtTime / (long) duration;
                    int ordinal4 = type.ordinal();
                    if (ordinal4 != 0) {
                        if (ordinal4 != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // For a curve target, a single call stores the curve together with the
                        // converted progress.
                        speedCurveStore.setCurve(((SpeedState) flow2.getValue()).curve, newProgress);
                    } else {
                        // For a constant target, the three-step constant-speed update runs with
                        // the converted progress rather than the old one.
                        speedCurveStore.setBaseCurve(new ConstantSpeed(((SpeedState) flow2.getValue()).regular));
                        speedCurveStore.reduce(new ReducerFunction(1, Float.valueOf(newProgress)));
                        speedCurveStore.updateProgress(newProgress);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                float floatValue = ((Float) arg).floatValue();
                SpeedCurveStore speedCurveStore2 = this.viewModel;
                // Progress is read before setBaseCurve, so the same progress value is applied
                // again once the speed has changed.
                float progress = ((SpeedState) ((StateFlow) speedCurveStore2.cache.flow).getValue()).progressInWindow;
                speedCurveStore2.setBaseCurve(new ConstantSpeed(floatValue));
                speedCurveStore2.reduce(new ReducerFunction(1, Float.valueOf(progress)));
                speedCurveStore2.updateProgress(progress);
                return Unit.INSTANCE;
            case 2:
                // Only records the flag; nothing else in the store changes here.
                this.viewModel.hasPendingChange = ((Boolean) arg).booleanValue();
                return Unit.INSTANCE;
            case 3:
                float floatValue2 = ((Float) arg).floatValue();
                SpeedCurveStore speedCurveStore3 = this.viewModel;
                StateValue cache2 = speedCurveStore3.cache;
                float windowPosition = ((SpeedState) ((StateFlow) cache2.flow).getValue()).windowPositionUs;
                float effectiveDuration = ((SpeedState) ((StateFlow) cache2.flow).getValue()).effectiveDurationUs;
                // The slider value is clamped to 0.05 to 0.95 before scaling: a value of 1.0 with
                // effectiveDurationUs 4,000,000 and windowPositionUs 1,000,000 seeks to 4,800,000.
                long seekUs = (long) (MathUtils.clamp(floatValue2, 0.05f, 0.95f) * effectiveDuration + windowPosition);
                // The reducer receives the unclamped value, while the seek uses the clamped one.
                speedCurveStore3.reduce(new ReducerFunction(3, Float.valueOf(floatValue2)));
                PlaybackComponent.seekTo(speedCurveStore3.playback, seekUs, 2);
                return Unit.INSTANCE;
            default:
                LazyListScope itemsBuilder = (LazyListScope) arg;
                // Throws if the list scope is null.
                Intrinsics.checkNotNullParameter(itemsBuilder, "$this$LazyColumn");
                // The preset count and an AudioRenderer of kind 0 bound to this store are passed
                // to d0.g_2.o together with the scope; the renderer is wrapped in a
                // ComposableLambdaImpl with a fixed key.
                int size = Curve2.PRESETS.size();
                AudioRenderer lambdaDispatcher = new AudioRenderer(this.viewModel, 0);
                d0.g_2.o(itemsBuilder, size, null, new ComposableLambdaImpl(lambdaDispatcher, true, -595573617), 6);
                return Unit.INSTANCE;
        }
    }
}
