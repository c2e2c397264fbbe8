package com.lanvavia.editor.dto;

/** Holds the nested types that callers name as VisualClip.X. */
public final class VisualClip {
    public static final class Sticker {

        /**
         * Three repeat modes; ordinal() and values() follow this declaration order.
         */
        public enum RepeatMode {
            NONE,
            LOOP,
            PING_PONG
        }

    }
}
