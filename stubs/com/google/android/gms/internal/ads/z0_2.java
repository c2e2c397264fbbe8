package com.google.android.gms.internal.ads;

/**
 * Stands in for the ExtractorOutput of the media extractor copy inside the Google Mobile Ads SDK (closed source, obfuscated, served by
 * no registry).
 */
public interface z0_2 {
    u1_2 H(int id, int type);

    void s();

    void t(n1_2 seekMap);
}
