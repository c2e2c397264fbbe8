package com.lanvavia.editor.dto;

import java.util.Arrays;
import java.util.List;

/**
 * How often the points tracker finds its points again, stored by name: a refresh runs once the
 * share of points still tracked falls below the threshold.
 */
public enum FeaturesRefreshRate {
    MEDIUM(0.5f),
    HIGH(0.75f);

    /** Every rate, in order, as the picker offers them. */
    public static final List OPTIONS = Arrays.asList(values());

    public final float threshold;

    FeaturesRefreshRate(float threshold) {
        this.threshold = threshold;
    }
}
