package app.timeline;

import app.files.ViewUtils;

public final class DragThrottle {
    public long lastTickMillis;
    /** When the current snap began (0: the drag is not snapped); TimelineTrack.snapToCue resets it. */
    public long snapTimestamp;

    // Gives feedback once when a drag snaps, not again until the drag has left every snap.
    public final void onSnap() {
        if (this.snapTimestamp == 0L) {
            ViewUtils.performHapticFeedback();
            this.snapTimestamp = System.currentTimeMillis();
        }
    }

    // Gives feedback at most once per second.
    public final void tickHaptic() {
        long currentTimeMillis = System.currentTimeMillis();
        // lastTickMillis starts at 0, so the first call fires. If the clock steps backwards, the
        // difference goes negative and feedback pauses until the clock catches up.
        if (currentTimeMillis - this.lastTickMillis >= 1000) {
            ViewUtils.performHapticFeedback();
            this.lastTickMillis = currentTimeMillis;
        }
    }

    // Snaps to scrollOffsetUs when within toleranceUs, then clamps into [minUs, maxUs].
    public final long clampDrag(long dragUs, long minUs, long maxUs, long scrollOffsetUs, long toleranceUs) {
        long clampedUs = dragUs;
        // Snapping happens before clamping, so a snap target outside [minUs, maxUs] is still
        // clamped. With drag 1_020_000, offset 1_000_000, tolerance 50_000 and maxUs 900_000, the
        // result is 900_000.
        if (Math.abs(clampedUs - scrollOffsetUs) < toleranceUs) {
            tickHaptic();
            clampedUs = scrollOffsetUs;
        }
        if (clampedUs < minUs) {
            tickHaptic();
            return minUs;
        }
        if (clampedUs > maxUs) {
            tickHaptic();
            return maxUs;
        }
        return clampedUs;
    }
}
