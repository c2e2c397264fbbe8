/*
 * Three init states, with ordinals 0 for LOADING, 1 for READY and 2 for FAILED.
 */
package com.lanvavia.paywall;

public enum InitState {
    LOADING, READY, FAILED
}
