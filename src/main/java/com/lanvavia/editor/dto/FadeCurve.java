package com.lanvavia.editor.dto;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Shape of an audio fade, stored by name.
 */
public enum FadeCurve {
    LINEAR, SQRT, SINE, POWER;

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
