package app.timeline2;

import app.tracking.Tracking;

public interface TrackedClip extends Clip {

    Tracking getTracking();

    KeyframesProperty getPosition();

    default boolean hasTracking() {
        Tracking tracking = getTracking();
        // Tracking counts only when it is present and has at least one window.
        return tracking != null && !tracking.windows.isEmpty();
    }

    /** hasTracking under the name TimelineTrack reads: a tracked clip is linked to the video under it. */
    default boolean isLinked() {
        return hasTracking();
    }
}
