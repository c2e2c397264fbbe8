package com.google.android.gms.internal.measurement;

/**
 * Stands in for a Play services measurement flag source (closed source, served by no registry):
 * r7_2.z.y.y is its s7_2 provider.
 */
public final class r7_2 {
    public static final r7_2 z = new r7_2();
    public final MeasurementSupplier y = new MeasurementSupplier(new s7_2());
}
