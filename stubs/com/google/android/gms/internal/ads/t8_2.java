package com.google.android.gms.internal.ads;

/**
 * Stands in for a holder type passed with a value inside the Google Mobile Ads SDK (closed source, obfuscated, served by
 * no registry).
 */
public class t8_2 {
}
