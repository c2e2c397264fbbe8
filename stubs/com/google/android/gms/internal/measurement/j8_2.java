package com.google.android.gms.internal.measurement;

/**
 * Stands in for a Play services measurement flag source (closed source, served by no registry):
 * j8_2.z.get() loads its flags.
 */
public final class j8_2 {
    public static final j8_2 z = new j8_2();

    public Object get() {
        return this;
    }
}
