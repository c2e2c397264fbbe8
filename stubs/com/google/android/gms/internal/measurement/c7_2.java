package com.google.android.gms.internal.measurement;

/**
 * Stands in for a Play services measurement flag source (closed source, served by no registry):
 * c7_2.z.y.y is its d7_2 provider.
 */
public final class c7_2 {
    public static final c7_2 z = new c7_2();
    public final MeasurementSupplier y = new MeasurementSupplier(new d7_2());
}
