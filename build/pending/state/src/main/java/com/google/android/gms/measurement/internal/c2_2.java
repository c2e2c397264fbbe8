package com.google.android.gms.measurement.internal;

/**
 * A sampled speed curve's lookup table (a project class under this decompiled name, not Firebase):
 * A holds the sample times and z the normalised values at them, both ascending from 0 to 1. kind
 * and flag are kept as the builder passes them.
 */
public final class c2_2 {
    public final int kind;
    public final Object A;
    public final Object z;
    public final boolean flag;

    public c2_2(int kind, Object times, Object values, boolean flag) {
        this.kind = kind;
        this.A = times;
        this.z = values;
        this.flag = flag;
    }
}
