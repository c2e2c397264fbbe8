package com.lanvavia.ui.elements;

/**
 * Fade edge configuration.
 */
public enum VerticalFadeEdgePlacement {
    /**
     * Fading edge will be set in the starting side of the axis.
     */
    Top,

    /**
     * Fading edge will be set in the ending side of the axis.
     */
    Bottom,

    /**
     * Fading edge will be set in the both sides of the axis.
     */
    Both,
}
