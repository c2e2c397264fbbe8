package com.lanvavia.editor.dto;

/**
 * An export quality. The estimated bitrate's factor follows the declaration order: 2, 3 and 5;
 * HIGH is the premium one.
 */
public enum Quality {
    LOW,
    MEDIUM,
    HIGH
}
