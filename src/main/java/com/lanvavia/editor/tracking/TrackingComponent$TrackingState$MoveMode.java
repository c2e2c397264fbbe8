package com.lanvavia.editor.tracking;

public enum TrackingComponent$TrackingState$MoveMode {
    CURRENT,
    FORWARD,
    BOTH
}
