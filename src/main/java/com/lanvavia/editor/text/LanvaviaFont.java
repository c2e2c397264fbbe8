package com.lanvavia.editor.text;

import java.util.List;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * A font the text tool offers: the family name it is requested under, its category and the
 * weights it has upright and italic. Saved projects name it by name(). No caller names a
 * constant, so none is declared here.
 */
public enum LanvaviaFont {
    ;

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String familyName;
    public final FontCategory category;
    public final List<Integer> weights;
    public final List<Integer> italicWeights;

    LanvaviaFont(String familyName, FontCategory category, List<Integer> weights, List<Integer> italicWeights) {
        this.familyName = familyName;
        this.category = category;
        this.weights = weights;
        this.italicWeights = italicWeights;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
