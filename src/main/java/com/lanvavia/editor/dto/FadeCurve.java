package com.lanvavia.editor.dto;

import com.lanvavia.app.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Shape of an audio fade, stored by name.
 */
public enum FadeCurve {
    LINEAR(R.string.fade_curve_linear), SQRT(R.string.fade_curve_sqrt), SINE(R.string.fade_curve_sine), POWER(R.string.fade_curve_power);

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    /** The string resource the fade picker labels the curve with. */
    public final int labelRes;

    FadeCurve(int labelRes) {
        this.labelRes = labelRes;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
