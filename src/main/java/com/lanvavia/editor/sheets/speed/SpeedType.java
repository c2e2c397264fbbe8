package com.lanvavia.editor.sheets.speed;

import com.lanvavia.app.R;

/**
 * How the speed sheet changes a clip's speed: one regular factor, or a speed curve.
 */
public enum SpeedType {
    REGULAR(R.string.speed_type_regular),
    CURVE(R.string.speed_type_curve);

    /** The string resource the speed sheet labels the type with. */
    public final int labelRes;

    SpeedType(int labelRes) {
        this.labelRes = labelRes;
    }
}
