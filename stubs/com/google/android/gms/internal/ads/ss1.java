package com.google.android.gms.internal.ads;

/**
 * Stands in for the track-info comparator source of the track selector copy inside the Google Mobile Ads SDK (closed source, obfuscated, served by
 * no registry).
 */
public class ss1 {
    public final dt1 a;
    public final ws1 b;

    public ss1(dt1 selector, ws1 parameters) {
        this.a = selector;
        this.b = parameters;
    }
}
