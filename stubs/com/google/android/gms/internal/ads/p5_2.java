package com.google.android.gms.internal.ads;

/**
 * Stands in for the subtitle-transcoding TrackOutput of the media extractor copy (i: parsing is off) inside the Google Mobile Ads SDK (closed source, obfuscated, served by
 * no registry).
 */
public class p5_2 implements u1_2 {
    public final u1_2 a;
    public final m5_2 b;
    public boolean i;

    public p5_2(u1_2 delegate, m5_2 factory) {
        this.a = delegate;
        this.b = factory;
    }
}
