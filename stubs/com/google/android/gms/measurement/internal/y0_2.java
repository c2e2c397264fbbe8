package com.google.android.gms.measurement.internal;

import android.content.SharedPreferences;

/**
 * Stands in for the Play services measurement preference store (closed source, served by no
 * registry): R() gives its SharedPreferences.
 */
public abstract class y0_2 {
    public abstract SharedPreferences R();
}
