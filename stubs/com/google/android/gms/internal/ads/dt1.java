package com.google.android.gms.internal.ads;

/**
 * Stands in for the track selector parameters of the media copy inside the Google Mobile Ads SDK (closed source, obfuscated, served by
 * no registry).
 */
public class dt1 {
}
