// Stands in for com.google.android.gms.ads.initialization.OnInitializationCompleteListener (Google
// Mobile Ads).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
