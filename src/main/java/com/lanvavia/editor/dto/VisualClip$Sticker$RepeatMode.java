package com.lanvavia.editor.dto;

/**
 * Three repeat modes; ordinal() and values() follow this declaration order.
 */
public enum VisualClip$Sticker$RepeatMode {
    NONE,
    LOOP,
    PING_PONG
}
