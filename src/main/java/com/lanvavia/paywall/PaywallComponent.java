package com.lanvavia.paywall;

/** Holds the nested types that callers name as PaywallComponent.X. */
public final class PaywallComponent {
    public static final class State {

        /**
         * Three content states; a switch over all three covers every case.
         */
        public enum PaywallOfferContent {
            LOADING,
            SELECTOR,
            ERROR
        }

    }
}
