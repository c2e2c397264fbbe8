package com.google.android.gms.internal.measurement;

/**
 * Stands in for a Play services measurement flag source (closed source, served by no registry):
 * s8_2.z.y.y is its t8_2 provider.
 */
public final class s8_2 {
    public static final s8_2 z = new s8_2();
    public final MeasurementSupplier y = new MeasurementSupplier(new t8_2());
}
