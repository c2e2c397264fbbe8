package com.lanvavia.ui.elements.color;

/**
 * The colour picker's entry modes, in the order its menu lists them: hex text, R/G/B and H/S/V
 * fields (ColorPicker, InputModeContent).
 */
public enum InputMode {
    HEX,
    RGB,
    HSV;

    /** The modes in order (the font search item's merged dropdown lists them so). */
    public static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
