/*
 * Holds four unrelated callbacks behind one Function1. variant chooses which one runs, and the
 * three Object slots and factor hold different types for each. Variant 0 rebuilds a MotionState
 * for a tracking window. Variant 1 seeks an ExoPlayer from a drag delta. Variant 2 handles a
 * timeline drag or zoom step and returns the new offset. Any other variant steps an animation
 * against the target held in factor.
 */
package app.editor;

import androidx.media3.exoplayer.ExoPlayer;

import com.lanvavia.editor.tracking.ui.MotionFilter;

import app.tracking.TrackingWindow;

import app.editor.screen.TimelineData;

import java.util.Set;

import app.editor.actions.ReducerFunction;

import editor.state.PlaybackComponent;
import editor.state.SelectionState;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.timeline.ClipScrollHandler;

import app.timeline2.TimelineState;

import app.core.MathUtils;

import app.media.AudioTrack2;

import app.audio.picker.PlayerState;

import app.support.MathUtil;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.FloatRef;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

public final class MotionStateReducer implements Function1 {
    public final int variant;
    public final float factor;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The caller must pass first, second and third with the types that the chosen variant casts
     * them to.
     */
    public MotionStateReducer(float factor, Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.factor = factor;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        float factor = this.factor;
        switch (variant) {
            case 0:
                MotionState motionState = (MotionState) value;
                Intrinsics.checkNotNullParameter(motionState, "$this$reduce");
                MotionChanges motionChanges = (MotionChanges) first;
                TrackingWindow trackingWindow = (TrackingWindow) second;
                MotionFilter motionFilter = motionChanges != null ? motionChanges.filter : trackingWindow.filter;
                Set set = (Set) third;
                // A stored change's filter wins over the window's own filter. With no stored
                // change, or one without transformations, everything offered in third becomes
                // selected.
                if (motionChanges == null || (set = motionChanges.transformations) == null) {
                    set = (Set) third;
                }
                // Mask 16 leaves bit 8 clear, so third becomes the offered set. factor becomes the
                // intensity.
                return MotionState.copy$default(motionState, factor, motionFilter, set, (Set) third, 16);
            case 1:
                Float delta = (Float) value;
                // The delta is negated, divided by factor, scaled by 40 and added to the current
                // position, using 0 when there is no player state. For example, delta 10, factor 2
                // and position 1000 give -5 and then 1000 - 200 = 800, before the clamp to the
                // range 0 to durationMs.
                float floatValue = (delta.floatValue() * (-1.0f)) / factor;
                ExoPlayer exoPlayer = (ExoPlayer) first;
                AudioTrack2 audioTrack = (AudioTrack2) second;
                State playerStateHolder = (MutableState) third;
                PlayerState playerState = (PlayerState) playerStateHolder.getValue();
                exoPlayer.seekTo(MathUtils.clamp(sk.a_2.d(((playerState != null ? playerState.positionMs : 0L) + (40 * floatValue))), 0L, audioTrack.durationMs));
                return delta;
            case 2:
                ClipScrollHandler clipScrollHandler = (ClipScrollHandler) first;
                long dragPosition = ((o1.c_2) second).a;
                // The x coordinate is read as a float from the high 32 bits of the packed start
                // value.
                float intBitsToFloat = Float.intBitsToFloat((int) (((o1.c_2) third).a >> 32));
                clipScrollHandler.dragOffset.setValue(new o1.c_2(dragPosition));
                TimelineData timelineData = clipScrollHandler.timeline;
                SnapshotMutableFloatStateImpl offsetState = timelineData.offsetPx;
                PlaybackComponent playbackComponent = timelineData.editor;
                float currentOffset = offsetState.g();
                float width = ((Number) timelineData.widthPx.getValue()).floatValue();
                // A factor of exactly 1 is a plain drag. With a trim range the drag seeks and x is
                // kept; without one, x is only clamped.
                if (factor == 1.0f) {
                    if (((SelectionState) clipScrollHandler.selection.getValue()).hasTrimRange()) {
                        clipScrollHandler.seekOnDrag(intBitsToFloat, dragPosition);
                    } else {
                        intBitsToFloat = clipScrollHandler.clampOffset(intBitsToFloat);
                    }
                } else {
                    // Any other factor is a zoom. The pixel scale is multiplied by factor, clamped
                    // against the screen width and dispatched, and then the offset keeps its
                    // relative place.
                    clipScrollHandler.isDragging.setValue(Boolean.TRUE);
                    float clamp = MathUtil.clamp(((Number) timelineData.pixelsPerSecond.getValue()).floatValue() * factor, timelineData.screenWidthPx);
                    playbackComponent.dispatch(new ReducerFunction(6, clamp));
                    // currentOffset was read before the dispatch. For example, width 1000, offset
                    // -200, new scale 100 and duration 5000 give 1000 - 500 = 500, so x = 200 /
                    // 1000 * 500 = 100 before clampOffset. A width of 0 makes the ratio
                    // non-finite.
                    float remainingWidth = width - clamp * ((TimelineState) ((MutableStateFlow) playbackComponent.progressState.flow).getValue()).getDurationMs() / 1000L;
                    intBitsToFloat = clipScrollHandler.clampOffset(Math.abs(currentOffset) / width * remainingWidth);
                }
                // x in the high 32 bits, y = 0 in the low 32 bits
                long packed = (long) Float.floatToRawIntBits(intBitsToFloat) << 32
                        | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
                return new o1.c_2(packed);
            default:
                t.h_2 animationScope = (t.h_2) value;
                MutableState currentState = animationScope.e;
                float target = factor;
                // This branch runs when the previous value stored in first and the current value
                // lie on opposite sides of target. Otherwise the current value and b() are
                // forwarded unchanged, and a() on the scope is not called.
                if ((((Number) currentState.getValue()).floatValue() < target && ((FloatRef) first).element > target) || (((Number) currentState.getValue()).floatValue() > target && ((FloatRef) first).element < target)) {
                    float currentValue = ((Number) currentState.getValue()).floatValue();
                    // A target of 0 stays 0. Any other target becomes the current value when that
                    // value equals the target or lies between it and zero. For example, target 5
                    // and current 3 give 3.
                    if (target == 0.0f) {
                        target = 0.0f;
                    } else if (target > 0.0f ? !(currentValue > target) : !(currentValue < target)) {
                        target = currentValue;
                    }
                    ((x.m_2) second).a(target, ((Number) animationScope.b()).floatValue());
                    ((FloatRef) third).element = !Float.isNaN(((Number) animationScope.b()).floatValue()) ? ((Number) animationScope.b()).floatValue() : 0.0f;
                    ((FloatRef) first).element = target;
                    // By this point, a NaN from b() has been stored in third as 0.
                    animationScope.a();
                    return Unit.INSTANCE;
                }
                ((x.m_2) second).a(((Number) currentState.getValue()).floatValue(), ((Number) animationScope.b()).floatValue());
                ((FloatRef) third).element = ((Number) animationScope.b()).floatValue();
                ((FloatRef) first).element = ((Number) currentState.getValue()).floatValue();
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds variant 2. The argument order differs from the generic constructor's.
     */
    public MotionStateReducer(ClipScrollHandler clipScrollHandler, o1.c_2 dragPosition, o1.c_2 dragStart, float factor) {
        this.variant = 2;
        this.first = clipScrollHandler;
        this.second = dragPosition;
        this.third = dragStart;
        this.factor = factor;
    }
}
