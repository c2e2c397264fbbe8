package com.google.android.gms.internal.measurement;

/**
 * Stands in for a Play services measurement flag provider (closed source, served by no registry).
 */
public final class g7_2 {
}
