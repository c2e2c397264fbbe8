package com.google.android.gms.internal.measurement;

/**
 * Stands in for a Play services measurement flag source (closed source, served by no registry):
 * l7_2.z.y.y is its m7_2 provider.
 */
public final class l7_2 {
    public static final l7_2 z = new l7_2();
    public final MeasurementSupplier y = new MeasurementSupplier(new m7_2());
}
