// Stands in for Remote Config's realtime HTTP client (TaskRunnable kind 26, its stream start),
// with the R8 member names that kind uses: a decides an attempt (canMakeHttpStreamConnection), b
// marks one running (isHttpConnectionRunning), q its metadata client, p its clock, k its
// installations, h its executor, h() schedules the next attempt (retryHttpConnectionWhenBackoffEnds).
// Plain stand-in (Firebase): a always refuses, so no stream is opened.
package com.google.firebase.remoteconfig.internal;

import java.util.concurrent.Executor;

public class ConfigRealtimeHttpClient {
    public boolean b;
    public final ConfigMetadataClient q = new ConfigMetadataClient();
    public final Object p = new Object();
    public Object k;
    public Executor h;

    public synchronized boolean a() {
        return false;
    }

    public void h() {
    }
}
