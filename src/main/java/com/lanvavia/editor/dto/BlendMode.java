package com.lanvavia.editor.dto;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * How a layer is blended over what lies below it, stored by name. A restricted mode needs an
 * entitlement.
 */
public enum BlendMode {
    NORMAL(false);

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public final boolean restricted;

    BlendMode(boolean restricted) {
        this.restricted = restricted;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
