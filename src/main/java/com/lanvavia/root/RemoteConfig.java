package com.lanvavia.root;

/** Holds the nested types that callers name as RemoteConfig.X. */
public final class RemoteConfig {
    /**
     * Outcome of a remote config fetch: one success value and two kinds of failure.
     */
    public enum RemoteConfigFetchResult {
        SUCCESS,
        NETWORK_ERROR,
        UNKNOWN_ERROR
    }
}
