// Stands in for com.google.firebase.remoteconfig.internal.ConfigFetchHandler (Remote Config): only
// its default interval; nothing is fetched.
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;
}
