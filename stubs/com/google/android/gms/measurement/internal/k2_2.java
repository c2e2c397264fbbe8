package com.google.android.gms.measurement.internal;

import android.os.Build;
import android.os.ext.SdkExtensions;

/**
 * Stands in for an R8-merged SdkExtensions check under Play services' package name: {@code a()}
 * is the R extension level (0 below API 30).
 */
public final class k2_2 {
    public static int a() {
        return Build.VERSION.SDK_INT >= 30 ? SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) : 0;
    }
}
