package com.lanvavia.editor.tracking.ui;

import smoothing.PathSmoother;
import smoothing.Smoother;

/**
 * How a tracking window's transforms are smoothed; each filter hands its keyframes to its
 * smoother. LOCK is the default (saved projects name the filter by its constant).
 */
public enum MotionFilter {
    LOCK(PathSmoother.ENDPOINT);

    public final Smoother smoother;

    MotionFilter(Smoother smoother) {
        this.smoother = smoother;
    }
}
