// Stands in for Remote Config's metadata client: c (R8's name for getRealtimeBackoffMetadata) the
// realtime stream's back-off. Plain stand-in (Firebase): no back-off is stored.
package com.google.firebase.remoteconfig.internal;

import java.util.Date;

public class ConfigMetadataClient {
    public RealtimeBackoffMetadata c() {
        return new RealtimeBackoffMetadata();
    }

    /** The realtime back-off: b (R8's name for backoffEndTime) the time before which no attempt is made. */
    public static class RealtimeBackoffMetadata {
        public Date b = new Date(0L);
    }
}
