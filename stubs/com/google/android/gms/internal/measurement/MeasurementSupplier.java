package com.google.android.gms.internal.measurement;

/**
 * Stands in for the Play services measurement memoizing supplier (closed source): y holds the value.
 */
public final class MeasurementSupplier {
    public final Object y;

    public MeasurementSupplier(Object y) {
        this.y = y;
    }
}
