package com.lanvavia.editor.tracking.ui;

import com.lanvavia.app.R;

/**
 * A part of the tracked motion that the motion editor can apply: the two translations, rotation
 * and scale. label is its icon (the motion editor's picker shows it).
 */
public enum MotionTransformation {
    HORIZONTAL(R.drawable.ic_horizontal),
    VERTICAL(R.drawable.ic_vertical),
    ROTATE(R.drawable.ic_rotation),
    SCALE(R.drawable.ic_scale);

    public final int label;

    MotionTransformation(int label) {
        this.label = label;
    }
}
