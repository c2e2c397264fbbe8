/*
 * Reducer that copies a state with the stored clip put in. Mode 0 works on TrackingState, mode 1
 * on SelectionState, and any other mode on SelectionState with tracking as well.
 */
package app.tracking;

import app.timeline2.Clip2;

import editor.state.SelectionState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateMapper implements Function1 {
    public final int caseIndex;
    public final Clip2 source;

    public StateMapper(Clip2 clip, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = clip;
    }

    @Override
    public final Object invoke(final Object p1) {
        switch (this.caseIndex) {
            case 0:
                TrackingState t = (TrackingState) p1;
                // Mask 8188 clears only bits 0 and 1, so only the clip's tracking and the clip
                // replace fields; the null arguments are ignored.
                return TrackingState.copy(t, this.source.getTracking(), this.source,
                        null, false, null, null, null, null,
                        null, null, null, null, null, 8188);
            case 1:
                final SelectionState selectionState2 = (SelectionState) p1;
                Intrinsics.checkNotNullParameter(selectionState2, "$this$reduce");
                return SelectionState.copy(selectionState2, false, this.source, null, null, null, null, null, null, false, 509);
            default:
                final SelectionState selectionState3 = (SelectionState) p1;
                final boolean hasTracking = selectionState3.hasTracking();
                final Clip2 clip2 = this.source;
                // Mask 501 clears bits 1 and 3: the clip is set, and the tracking field becomes
                // the clip's tracking when the selection has tracking, otherwise null.
                return SelectionState.copy(selectionState3, false, clip2, null, hasTracking ? clip2.getTracking() : null, null, null, null, null, false, 501);
        }
    }
}
