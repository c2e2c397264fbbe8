package com.google.android.gms.internal.measurement;

/**
 * Stands in for a Play services measurement flag source (closed source, served by no registry):
 * z6_2.z.y.y is its a7 provider.
 */
public final class z6_2 {
    public static final z6_2 z = new z6_2();
    public final MeasurementSupplier y = new MeasurementSupplier(new a7());
}
