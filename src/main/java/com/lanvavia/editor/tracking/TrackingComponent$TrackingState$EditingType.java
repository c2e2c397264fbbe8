package com.lanvavia.editor.tracking;

public enum TrackingComponent$TrackingState$EditingType {
    NONE,
    EDITING,
    FILTER
}
