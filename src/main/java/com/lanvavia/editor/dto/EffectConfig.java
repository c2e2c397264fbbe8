package com.lanvavia.editor.dto;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * An effect the effects list offers, filed under its type (the list shows the effects of the
 * selected type). No constant of it is named anywhere in the first commit, so none is declared
 * here.
 */
public enum EffectConfig {
    ;

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public final EffectType type;

    EffectConfig(EffectType type) {
        this.type = type;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
