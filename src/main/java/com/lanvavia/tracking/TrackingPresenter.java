package com.lanvavia.tracking;

/** Holds the nested types that callers name as TrackingPresenter.X. */
public final class TrackingPresenter {
    /**
     * Which gesture a scroll applies to, with NONE when it is neither a drag nor a resize.
     */
    public enum ScrollMode {
        DRAG,
        RESIZE,
        NONE,
    }
}
