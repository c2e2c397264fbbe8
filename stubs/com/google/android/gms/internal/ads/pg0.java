package com.google.android.gms.internal.ads;

/**
 * Stands in for a GL helper of the spherical video renderer copy inside the Google Mobile Ads SDK (closed source, obfuscated, served by
 * no registry).
 */
public class pg0 {
    public final int a;

    public pg0(int kind) {
        this.a = kind;
    }
}
