package com.lanvavia;

/**
 * FramePositionMode
 * <p>
 * Position mode for frame items; {@link #movable} tells whether items in
 * this mode can be moved.
 */
public enum FramePositionMode {
    /**
     * DRAGGABLE and EDITABLE both allow moving. FIXED is the only mode reporting movable as false.
     */
    DRAGGABLE(true),
    EDITABLE(true),
    /** Fixed/locked: cannot be moved. */
    FIXED(false);

    public final boolean movable;

    FramePositionMode(boolean movable) {
        this.movable = movable;
    }

    /** movable under the name the scale gesture (SwitchLambda kind 3) reads. */
    public final boolean getEnabled() {
        return this.movable;
    }
}
