package com.google.android.gms.internal.measurement;

/**
 * Stands in for a Play services measurement flag source (closed source, served by no registry):
 * a8_2.z.y.y is its b8_2 provider.
 */
public final class a8_2 {
    public static final a8_2 z = new a8_2();
    public final MeasurementSupplier y = new MeasurementSupplier(new b8_2());
}
