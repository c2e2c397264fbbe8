/*
 * Two-argument callback whose kind picks one of three jobs. Kind 0 writes a float into the track's
 * pixel offset. Kind 1 composes PlayerControls.Timeline, and any other kind composes
 * TimelineTrack.renderTimeline, each with the track and the caller's composer.
 */
package app.timeline;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.editor.screen.TimelineData;
import app.support.TimelineTrack;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimelineDispatch implements Function2 {
    public final int kind;
    public final TimelineData track;

    public TimelineDispatch(TimelineData track) {
        // The one-argument constructor always makes the offset setter.
        this.kind = 0;
        this.track = track;
    }

    @Override
    public final Object invoke(Object value, Object length) {
        switch (kind) {
            case 0: {
                float float4 = (Float) value;
                ((Float) length).floatValue();
                track.offsetPx.setFloatValue(float4);
                break;
            }
            case 1: {
                Composer composer = (Composer) value;
                ((Integer) length).intValue();
                // Both composable kinds ignore the passed change flags and derive new ones from 7.
                int changeBit4 = RecomposeScopeImplKt.updateChangedFlags(7);
                PlayerControls.Timeline(track, composer, changeBit4);
                break;
            }
            default: {
                Composer composer = (Composer) value;
                ((Integer) length).intValue();
                int changeBit4 = RecomposeScopeImplKt.updateChangedFlags(7);
                TimelineTrack.renderTimeline(track, composer, changeBit4);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The middle int is not stored; only n2 picks the kind.
     */
    public TimelineDispatch(TimelineData timelineData, int n, int n2) {
        this.kind = n2;
        this.track = timelineData;
    }
}
