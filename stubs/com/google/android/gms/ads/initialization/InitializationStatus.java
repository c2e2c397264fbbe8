// Stands in for com.google.android.gms.ads.initialization.InitializationStatus (Google Mobile Ads):
// no adapter is ready.
package com.google.android.gms.ads.initialization;

import java.util.Collections;
import java.util.Map;

public interface InitializationStatus {
    default Map<String, Object> getAdapterStatusMap() {
        return Collections.emptyMap();
    }
}
