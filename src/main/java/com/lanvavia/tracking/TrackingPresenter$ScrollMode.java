package com.lanvavia.tracking;

/**
 * Which gesture a scroll applies to, with NONE when it is neither a drag nor a resize.
 */
public enum TrackingPresenter$ScrollMode {
    DRAG,
    RESIZE,
    NONE,
}
