package com.google.android.gms.internal.ads;

/**
 * Stands in for one track-info entry of the track selector copy inside the Google Mobile Ads SDK (closed source, obfuscated, served by
 * no registry).
 */
public class rs1 {
    public final int a;
    public final wi_2 b;
    public final int c;
    public final ws1 d;
    public final int e;
    public final boolean f;
    public final ss1 g;

    public rs1(int rendererIndex, wi_2 group, int trackIndex, ws1 parameters, int support, boolean enabled, ss1 source) {
        this.a = rendererIndex;
        this.b = group;
        this.c = trackIndex;
        this.d = parameters;
        this.e = support;
        this.f = enabled;
        this.g = source;
    }
}
