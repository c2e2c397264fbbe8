package com.google.android.gms.measurement.internal;

/**
 * Stands in for the Play services measurement flag supplier interface (closed source, served by no
 * registry): a() gives the flag's value.
 */
public interface v_2 {
    Object a();
}
