package com.lanvavia.root;

/**
 * Outcome of a remote config fetch: one success value and two kinds of failure.
 */
public enum RemoteConfig$RemoteConfigFetchResult {
    SUCCESS,
    NETWORK_ERROR,
    UNKNOWN_ERROR
}
