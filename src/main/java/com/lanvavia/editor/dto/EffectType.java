package com.lanvavia.editor.dto;

import com.lanvavia.app.R;

/**
 * The kind an effect is filed under; the effect list filters on it and labels it with labelRes.
 * No file names the kinds: these group the effect renderers by what they do.
 */
public enum EffectType {
    BLUR(R.string.effect_type_blur),
    COLOR(R.string.effect_type_color),
    KEY(R.string.effect_type_key),
    STYLE(R.string.effect_type_style);

    /** The string resource the effect list labels the kind with. */
    public final int labelRes;

    EffectType(int labelRes) {
        this.labelRes = labelRes;
    }
}
