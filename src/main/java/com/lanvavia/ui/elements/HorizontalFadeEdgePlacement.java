package com.lanvavia.ui.elements;

/**
 * Fade edge configuration.
 */
public enum HorizontalFadeEdgePlacement {
    /**
     * Fading edge will be set in the starting side of the axis.
     */
    Start,

    /**
     * Fading edge will be set in the ending side of the axis.
     */
    End,

    /**
     * Fading edge will be set in the both sides of the axis.
     */
    Both,
}
