package com.google.android.gms.internal.measurement;

/**
 * Stands in for a Play services measurement flag (closed source, served by no registry): b() serves
 * the default it was built with; nothing on this host overrides it.
 */
public final class MeasurementFlag {
    private final Object defaultValue;

    public MeasurementFlag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object b() {
        return this.defaultValue;
    }
}
