/*
 * Two tracker kinds, with ordinals 0 for FEATURES and 1 for OBJECT.
 */
package com.lanvavia.editor.dto;

public enum TrackerType {
    FEATURES,
    OBJECT
}
