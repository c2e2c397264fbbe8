/*
 * Reducer function that applies one boolean to one of several state types chosen by mode. Modes 0
 * and 1 set the tracker's enabled or bidirectional setting on a TrackingState, mode 2 builds a new
 * RegionState, mode 3 sets the flag of a ShareState, and any other mode passes it to
 * EditorState.copy. Each branch first null-checks the received state before building its result.
 */
package app.tracking;

import app.root.RegionState;

import editor.state.EditorState;

import app.timeline2.TrackerSettings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import share.ShareState;
import app.project.Work;

public final class FlagUpdater implements Function1 {
    public final int mode;
    public final boolean enabled;

    public FlagUpdater(int mode, boolean enabled) {
        this.mode = mode;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                TrackingState reduce = (TrackingState) obj;
                Intrinsics.checkNotNullParameter(reduce, "$this$reduce");
                // Mask 8159 (8191 minus 32) replaces only trackerSettings. The new settings take
                // the flag as the first argument and keep the current isBidirectional() as the
                // second.
                return TrackingState.copy(reduce, null, null, null, false, null, new TrackerSettings(enabled, reduce.isBidirectional()), null, null, null, null, null, null, null, 8159);
            case 1:
                TrackingState reduce2 = (TrackingState) obj;
                Intrinsics.checkNotNullParameter(reduce2, "$this$reduce");
                TrackerSettings trackerSettings = reduce2.trackerSettings;
                // Uses the same mask as mode 0, but the flag goes to the second argument, the one
                // isBidirectional() later reads. The first argument keeps the old enabled value,
                // or true when no settings exist yet.
                return TrackingState.copy(reduce2, null, null, null, false, null, new TrackerSettings(trackerSettings != null ? trackerSettings.enabled : true, enabled), null, null, null, null, null, null, null, 8159);
            case 2:
                RegionState reduce3 = (RegionState) obj;
                Intrinsics.checkNotNullParameter(reduce3, "$this$reduce");
                // The received RegionState is only null-checked; the result holds nothing but the
                // new flag.
                return new RegionState(enabled);
            case 3:
                ShareState reduce4 = (ShareState) obj;
                Intrinsics.checkNotNullParameter(reduce4, "$this$reduce");
                Work work = reduce4.work;
                // The work of the old share state is carried over and must be non-null, or
                // checkNotNullParameter throws.
                Intrinsics.checkNotNullParameter(work, "work");
                return new ShareState(work, enabled);
            default:
                EditorState reduce5 = (EditorState) obj;
                Intrinsics.checkNotNullParameter(reduce5, "$this$reduce");
                return EditorState.copy(reduce5, null, null, enabled, false, 0.0f, 0.0f, 59);
        }
    }
}
