package com.google.android.gms.internal.ads;

/**
 * Stands in for the TrackOutput of the media extractor copy inside the Google Mobile Ads SDK (closed source, obfuscated, served by
 * no registry).
 */
public interface u1_2 {
}
