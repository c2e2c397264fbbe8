package com.lanvavia.editor.sheets;

import java.util.Arrays;
import java.util.List;

/**
 * Where a tutorial's video is opened, stored by name; tutorial links are keyed by these names.
 */
public enum SocialSource {
    Youtube("YouTube");

    /** The same constant under the upper-case name the Java callers use. */
    public static final SocialSource YOUTUBE = Youtube;

    /** Every source, in order, as the picker offers them. */
    public static final List B = Arrays.asList(values());

    public final String label;

    SocialSource(String label) {
        this.label = label;
    }
}
