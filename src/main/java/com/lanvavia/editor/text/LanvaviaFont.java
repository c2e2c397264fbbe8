package com.lanvavia.editor.text;

import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The downloadable fonts a text item may use, saved by name(): each has its family name (the
 * provider query's name), its category and the weights it comes in, upright and italic. No
 * caller names a constant, so none is written here: the list is empty, and a saved font name
 * reads back as no font.
 */
public enum LanvaviaFont {
    ;

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String familyName;
    public final FontCategory category;
    public final List weights;
    public final List italicWeights;

    LanvaviaFont(String familyName, FontCategory category, List weights, List italicWeights) {
        this.familyName = familyName;
        this.category = category;
        this.weights = weights;
        this.italicWeights = italicWeights;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
