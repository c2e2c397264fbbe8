package com.lanvavia.editor.dto;

import com.lanvavia.app.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * How a layer is blended over what lies below it, stored by name. A restricted mode needs an
 * entitlement.
 */
public enum BlendMode {
    NORMAL(false, R.string.blend_mode_normal);

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public final boolean restricted;
    /** The string resource the effect editor labels the mode with. */
    public final int labelRes;
    /** The label under the name the blend-mode row reads it (BlendModeItems). */
    public final int titleRes;
    /** The compositor's mode value (BlendModes.shaderValue), as the blend-mode row reads it. */
    public final int value;

    BlendMode(boolean restricted, int labelRes) {
        this.restricted = restricted;
        this.labelRes = labelRes;
        this.titleRes = labelRes;
        this.value = ordinal();
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
