package com.google.android.gms.internal.measurement;

/**
 * Stands in for a Play services measurement flag source (closed source, served by no registry):
 * f7_2.z.y.y is its g7_2 provider.
 */
public final class f7_2 {
    public static final f7_2 z = new f7_2();
    public final MeasurementSupplier y = new MeasurementSupplier(new g7_2());
}
