package com.google.android.gms.measurement.internal;

/**
 * A small holder that the shrunk code shares between unrelated uses, told apart by its kind (9:
 * a speed curve's lookup table, positions in z and normalised areas in A). It keeps what it is
 * given.
 */
public final class c2_2 {
    public final int y;
    public final Object z;
    public final Object A;
    public final boolean B;

    public c2_2(int kind, Object first, Object second, boolean flag) {
        this.y = kind;
        this.z = first;
        this.A = second;
        this.B = flag;
    }
}
