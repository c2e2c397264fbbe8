package com.lanvavia.editor.tracking.ui;

/**
 * A part of the tracked motion that the motion editor can apply: the two translations, rotation
 * and scale.
 */
public enum MotionTransformation {
    HORIZONTAL,
    VERTICAL,
    ROTATE,
    SCALE
}
