package com.google.android.gms.internal.measurement;

/**
 * Stands in for a Play services measurement flag source (closed source, served by no registry):
 * y8_2.z.y.y is its z8_2 provider.
 */
public final class y8_2 {
    public static final y8_2 z = new y8_2();
    public final MeasurementSupplier y = new MeasurementSupplier(new z8_2());
}
