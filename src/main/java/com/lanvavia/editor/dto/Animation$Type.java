package com.lanvavia.editor.dto;

/**
 * Declaration order fixes ordinal() and the order values() returns.
 */
public enum Animation$Type {
    FADE,
    SLIDE,
    SCALE,
    ROTATE,
    BOUNCE,
    WIPE,
    WAVE,
    BLUR,
    STRETCH
}
