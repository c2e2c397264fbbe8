package com.google.android.gms.internal.ads;

/**
 * Stands in for a media configuration value of the media extractor copy inside the Google Mobile Ads SDK (closed source, obfuscated, served by
 * no registry).
 */
public class zzaqd {
}
