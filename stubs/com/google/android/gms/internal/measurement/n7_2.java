package com.google.android.gms.internal.measurement;

/**
 * Stands in for a Play services measurement flag group (closed source, served by no registry):
 * each field is one flag, serving a default.
 */
public final class n7_2 {
    public static final MeasurementFlag b = new MeasurementFlag(Boolean.FALSE);
}
