package com.lanvavia.paywall;

/**
 * Three content states; a switch over all three covers every case.
 */
public enum PaywallComponent$State$PaywallOfferContent {
    LOADING,
    SELECTOR,
    ERROR
}
