// Stands in for com.google.android.gms.common.GoogleApiAvailability (Play services base, not on
// Maven Central): Play services are present and current, as on a device that runs the ads and
// billing stand-ins.
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability {
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = 12451000;
    private static final GoogleApiAvailability instance = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return instance;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }

    public int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return isGooglePlayServicesAvailable(context);
    }
}
