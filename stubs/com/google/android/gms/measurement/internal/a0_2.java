package com.google.android.gms.measurement.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the Play services measurement flag registry (closed source, served by no registry):
 * a is the list of every flag; no flag registers on this host.
 */
public final class a0_2 {
    public static final List a = new ArrayList();
}
