package com.lanvavia.editor.dto;

/** Holds the nested types that callers name as Animation.X. */
public final class Animation {
    /**
     * Declaration order fixes ordinal() and the order values() returns.
     */
    public enum Type {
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
}
