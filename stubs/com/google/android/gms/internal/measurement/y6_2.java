package com.google.android.gms.internal.measurement;

/**
 * Stands in for a Play services measurement flag group (closed source, served by no registry):
 * each field is one flag, serving a default.
 */
public final class y6_2 {
    public static final MeasurementFlag B = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag D = new MeasurementFlag("");
    public static final MeasurementFlag L = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag N = new MeasurementFlag("");
    public static final MeasurementFlag O = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag R = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag U = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag X = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag Y = new MeasurementFlag("");
    public static final MeasurementFlag Z = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag b = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag c = new MeasurementFlag(Boolean.FALSE);
    public static final MeasurementFlag d = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag e0 = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag f = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag g = new MeasurementFlag("");
    public static final MeasurementFlag g0 = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag i = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag i0 = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag k = new MeasurementFlag("");
    public static final MeasurementFlag l = new MeasurementFlag("");
    public static final MeasurementFlag m = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag n = new MeasurementFlag("");
    public static final MeasurementFlag n0 = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag o0 = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag p = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag q0 = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag s = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag t = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag t0 = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag v0 = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag y = new MeasurementFlag(Long.valueOf(0L));
}
