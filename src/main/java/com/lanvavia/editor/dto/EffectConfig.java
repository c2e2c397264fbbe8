package com.lanvavia.editor.dto;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The effect catalogue: a saved project stores an effect by its name(), and the lists order
 * and key effects by ordinal(). No constant of the catalogue is named anywhere in the first
 * commit, so none is declared here: the members are those its callers read.
 */
public enum EffectConfig {
    ;

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    /** The kind the effect list filters on. */
    public final EffectType type;

    /** type under the name RenderUtils reads (the effect's folder in its URL). */
    public final EffectType category;

    /** The effect's parameters (EffectFactory builds its Params from them); no constant names any. */
    public final java.util.List params = java.util.Collections.emptyList();

    /** Whether the effect may be shown in the paywall's carousel. */
    public final boolean showable;

    /** Whether the effect is locked without the pro entitlement. */
    public final boolean premium;

    /** The effect's title. */
    public final int titleRes;

    /**
     * The GL pass LayerComposer runs for the effect: (composer, transition, input texture,
     * target texture).
     */
    public final kotlin.jvm.functions.Function4 renderer;

    EffectConfig(EffectType type, boolean showable, boolean premium, int titleRes, kotlin.jvm.functions.Function4 renderer) {
        this.type = type;
        this.category = type;
        this.renderer = renderer;
        this.showable = showable;
        this.premium = premium;
        this.titleRes = titleRes;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
