package com.google.android.gms.internal.ads;

/**
 * Stands in for the TrackGroup of the media copy (a: its length) inside the Google Mobile Ads SDK (closed source, obfuscated, served by
 * no registry).
 */
public class wi_2 {
    public int a;
}
