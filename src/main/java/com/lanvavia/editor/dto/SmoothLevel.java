/*
 * Four smoothing levels, with ordinals from 0 for OFF to 3 for HIGH.
 */
package com.lanvavia.editor.dto;

public enum SmoothLevel {
    OFF,
    LOW,
    MEDIUM,
    HIGH
}
