package com.lanvavia.editor.dto;

import com.lanvavia.app.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Space an effect's coordinates are given in.
 */
public enum CoordinateSpace {
    LAYER(R.string.coordinate_space_layer), VIEWPORT(R.string.coordinate_space_viewport);

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    /** The string resource the effect editor labels the space with. */
    public final int labelRes;

    CoordinateSpace(int labelRes) {
        this.labelRes = labelRes;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
