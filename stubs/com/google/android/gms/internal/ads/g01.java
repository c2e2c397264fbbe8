package com.google.android.gms.internal.ads;

/**
 * Stands in for the shaded RegularImmutableList inside the Google Mobile Ads SDK (closed source, obfuscated, served by
 * no registry).
 */
public class g01 extends i01 {
    g01(Object[] items, int size) {
        super(items, size);
    }
}
