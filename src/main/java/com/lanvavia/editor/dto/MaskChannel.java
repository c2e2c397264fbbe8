package com.lanvavia.editor.dto;

import com.lanvavia.app.R;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Which channel of the mask image a mask effect reads; channelIndex goes to the shader as
 * uMaskChannel (a component index of the RGBA sample), labelRes names it in the segmented choice.
 * ALPHA, the default of MaskChannelParam, is the one constant callers name.
 */
public enum MaskChannel {
    ALPHA(R.string.mask_channel_alpha, 3);

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public final int labelRes;
    public final int channelIndex;

    MaskChannel(int labelRes, int channelIndex) {
        this.labelRes = labelRes;
        this.channelIndex = channelIndex;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
