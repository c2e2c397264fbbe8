package com.lanvavia.editor.tracking;

/** Holds the nested types that callers name as TrackingComponent.X. */
public final class TrackingComponent {
    public static final class TrackingState {

        public enum EditingType {
            NONE,
            EDITING,
            FILTER
        }

        public enum MoveMode {
            CURRENT,
            FORWARD,
            BOTH
        }

    }
}
