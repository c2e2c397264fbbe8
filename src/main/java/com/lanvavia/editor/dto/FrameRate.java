package com.lanvavia.editor.dto;

import java.util.Arrays;
import java.util.List;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Export frame rate in frames per second. No caller names a constant (they pick from ALL or the
 * entries; the labels are the fps numbers). The rates are the ones the first commit's notes give
 * (EmitHandler's nearest-rate pick over 24, 30 and 60; the export estimates at 30 fps); the editor's
 * export state starts at ALL.first(), so at least one must exist.
 */
public enum FrameRate {
    FPS_24(24),
    FPS_30(30),
    FPS_60(60);

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    /** Every rate, in declaration order; the nearest one to a requested rate is picked from it. */
    public static final List<FrameRate> ALL = Arrays.asList(values());

    public final int fps;

    FrameRate(int fps) {
        this.fps = fps;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    // The name the rate picker's label reads the rate under.
    public final int getValue() {
        return this.fps;
    }
}
