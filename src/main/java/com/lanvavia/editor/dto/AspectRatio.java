package com.lanvavia.editor.dto;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * A project's chosen frame shape, stored by name, in the order of its labels (9:16 first). The
 * value is width / height, so 9:16 is 0.5625.
 */
public enum AspectRatio {
    RATIO_9_16(9, 16),
    RATIO_16_9(16, 9),
    RATIO_1_1(1, 1),
    RATIO_4_3(4, 3),
    RATIO_3_4(3, 4),
    RATIO_3_2(3, 2),
    RATIO_2_3(2, 3),
    RATIO_21_9(21, 9),
    RATIO_9_21(9, 21);

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public final float value;
    public final float ratio;
    public final float y;

    AspectRatio(int width, int height) {
        float value = (float) width / height;
        this.value = value;
        this.ratio = value;
        this.y = value;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
