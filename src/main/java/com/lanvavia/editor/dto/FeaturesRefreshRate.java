package com.lanvavia.editor.dto;

import com.lanvavia.app.R;

import java.util.Arrays;
import java.util.List;

/**
 * How often the points tracker finds its points again, stored by name: a refresh runs once the
 * share of points still tracked falls below the threshold.
 */
public enum FeaturesRefreshRate {
    MEDIUM(0.5f, R.string.features_refresh_rate_medium),
    HIGH(0.75f, R.string.features_refresh_rate_high);

    /** Every rate, in order, as the picker offers them. */
    public static final List OPTIONS = Arrays.asList(values());

    public final float threshold;
    /** The string resource the picker labels the rate with. */
    public final int labelRes;

    FeaturesRefreshRate(float threshold, int labelRes) {
        this.threshold = threshold;
        this.labelRes = labelRes;
    }
}
