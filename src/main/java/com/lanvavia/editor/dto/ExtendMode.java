package com.lanvavia.editor.dto;

import com.lanvavia.app.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * How an effect fills outside its pattern; the ordinal goes to the shader as uExtendMode.
 */
public enum ExtendMode {
    CLAMP(R.string.extend_mode_clamp);

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    /** The string resource the effect editor labels the mode with. */
    public final int labelRes;

    ExtendMode(int labelRes) {
        this.labelRes = labelRes;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
