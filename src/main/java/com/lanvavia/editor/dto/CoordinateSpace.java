package com.lanvavia.editor.dto;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Space an effect's coordinates are given in.
 */
public enum CoordinateSpace {
    LAYER, VIEWPORT;

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
