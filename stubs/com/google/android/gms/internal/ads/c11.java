package com.google.android.gms.internal.ads;

/**
 * Stands in for the shaded ImmutableCollection inside the Google Mobile Ads SDK (closed source, obfuscated, served by
 * no registry).
 */
public abstract class c11 extends java.util.AbstractList {
}
