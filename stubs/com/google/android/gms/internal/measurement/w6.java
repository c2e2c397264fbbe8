package com.google.android.gms.internal.measurement;

/**
 * Stands in for a Play services measurement flag source (closed source, served by no registry):
 * w6.z.get() loads its flags.
 */
public final class w6 {
    public static final w6 z = new w6();

    public Object get() {
        return this;
    }
}
