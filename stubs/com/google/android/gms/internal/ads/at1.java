package com.google.android.gms.internal.ads;

/**
 * Stands in for the track-info factory of the track selector copy inside the Google Mobile Ads SDK (closed source, obfuscated, served by
 * no registry).
 */
public interface at1 {
    c11 h(int index, wi_2 group, int[] supports);
}
