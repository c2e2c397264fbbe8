package com.google.android.gms.measurement.internal;

/**
 * Stands in for an R8-merged class that the build put in Play services measurement's package
 * (closed source, obfuscated): k(name) opens the named database.
 */
public abstract class c2_2 {
    public abstract Object k(String name);
}
