package com.lanvavia.editor.tracking.ui;

/**
 * The filter a tracking window applies to its motion. LOCK is the default of a new window and the
 * fallback when a saved name is not known. The other filters and their labels (labelRes, which
 * the tracking sheet reads) are not named by the callers.
 */
public enum MotionFilter {
    LOCK
}
