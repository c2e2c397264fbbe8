package com.lanvavia.editor.sheets.speed;

/**
 * How the speed sheet changes a clip's speed: one regular factor, or a speed curve.
 */
public enum SpeedType {
    REGULAR,
    CURVE
}
