package com.lanvavia.editor.dto;

/**
 * The kind an effect is filed under; the effect list filters on it. No constant of it is
 * named anywhere in the first commit, so none is declared here.
 */
public enum EffectType {
    ;

    /** The string resource the effect list labels the kind with. */
    public final int labelRes;

    EffectType(int labelRes) {
        this.labelRes = labelRes;
    }
}
