package com.lanvavia.editor.tracking.ui;

import com.lanvavia.app.R;

import smoothing.PathSmoother;
import smoothing.Smoother;

/**
 * How a tracking window's transforms are smoothed; each filter hands its keyframes to its
 * smoother. LOCK is the default (saved projects name the filter by its constant).
 */
public enum MotionFilter {
    LOCK(PathSmoother.ENDPOINT, R.string.motion_filter_lock);

    public final Smoother smoother;
    /** The string resource the tracking overlay labels the filter with. */
    public final int labelRes;

    MotionFilter(Smoother smoother, int labelRes) {
        this.smoother = smoother;
        this.labelRes = labelRes;
    }
}
