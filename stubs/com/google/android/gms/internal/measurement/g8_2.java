package com.google.android.gms.internal.measurement;

/**
 * Stands in for a Play services measurement flag source (closed source, served by no registry):
 * g8_2.z.get() loads its flags.
 */
public final class g8_2 {
    public static final g8_2 z = new g8_2();

    public Object get() {
        return this;
    }
}
