package com.google.android.gms.internal.ads;

/**
 * Stands in for the shaded ImmutableList (z the empty list, u(items, size) a list of the first size items) inside the Google Mobile Ads SDK (closed source, obfuscated, served by
 * no registry).
 */
public class i01 extends c11 {
    public static final g01 z = new g01(new Object[0], 0);
    private final Object[] items;
    private final int size;

    i01(Object[] items, int size) {
        this.items = items;
        this.size = size;
    }

    public static i01 u(Object[] items, int size) {
        return size == 0 ? z : new i01(items, size);
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
        return this.items[index];
    }

    @Override
    public int size() {
        return this.size;
    }
}
