package com.google.android.gms.internal.measurement;

/**
 * Stands in for a Play services measurement flag source (closed source, served by no registry):
 * d8_2.z.y.y is its e8_2 provider.
 */
public final class d8_2 {
    public static final d8_2 z = new d8_2();
    public final MeasurementSupplier y = new MeasurementSupplier(new e8_2());
}
