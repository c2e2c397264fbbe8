package com.lanvavia.editor.text;

import java.util.List;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * A font the text tool offers: the family name it is requested under, its category and the
 * weights it has upright and italic. Saved projects name it by name(). No caller names a
 * constant and no file names the fonts: these are families of fonts the build machine has from
 * Debian's packages, one a category, each shipped as a copy under its family name
 * (assets/fonts) and served by the downloadable-fonts provider's stand-in. Each copy is its
 * family's regular face.
 */
public enum LanvaviaFont {
    LECKERLI_ONE("Leckerli One", FontCategory.DISPLAY, java.util.Collections.singletonList(400), java.util.Collections.emptyList()),
    DEJAVU_SANS("DejaVu Sans", FontCategory.SANS_SERIF, java.util.Collections.singletonList(400), java.util.Collections.emptyList()),
    DANCING_SCRIPT("Dancing Script", FontCategory.HANDWRITING, java.util.Collections.singletonList(400), java.util.Collections.emptyList()),
    DEJAVU_SERIF("DejaVu Serif", FontCategory.SERIF, java.util.Collections.singletonList(400), java.util.Collections.emptyList()),
    DEJAVU_SANS_MONO("DejaVu Sans Mono", FontCategory.MONOSPACE, java.util.Collections.singletonList(400), java.util.Collections.emptyList());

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
