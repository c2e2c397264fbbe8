package com.lanvavia.editor.dto;

import com.lanvavia.app.R;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Export quality; the exporter and the size estimate take a bitrate factor from the ordinal
 * (0 gives 2, 1 gives 3, 2 gives 5). HIGH, the premium choice, is the one constant callers name;
 * the names of the others appear nowhere, so they are not declared here.
 */
public enum Quality {
    HIGH(R.string.quality_high);

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public final int labelRes;

    Quality(int labelRes) {
        this.labelRes = labelRes;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
