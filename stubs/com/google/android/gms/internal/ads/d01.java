package com.google.android.gms.internal.ads;

/**
 * Stands in for the shaded ImmutableCollection.Builder (d: expandedCapacity) inside the Google Mobile Ads SDK (closed source, obfuscated, served by
 * no registry).
 */
public final class d01 {
    public static int d(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new IllegalArgumentException("cannot store more than MAX_VALUE elements");
        }
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
    }
}
