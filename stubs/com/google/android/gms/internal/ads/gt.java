package com.google.android.gms.internal.ads;

/**
 * Stands in for the shaded collection preconditions (w: checkNonnegative) inside the Google Mobile Ads SDK (closed source, obfuscated, served by
 * no registry).
 */
public final class gt {
    public static int w(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
