package com.google.android.gms.internal.ads;

/**
 * Stands in for a database open callback inside the Google Mobile Ads SDK (closed source, obfuscated, served by
 * no registry).
 */
public interface vj0 {
}
