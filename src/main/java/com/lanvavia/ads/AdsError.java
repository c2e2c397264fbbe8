/*
 * Enumerates the kinds of ad error, and each kind holds the string resource id of its message.
 */
package com.lanvavia.ads;

import com.lanvavia.app.R;

public enum AdsError {

    INIT_TIMEOUT(R.string.ads_init_timeout),

    INIT_FAILED(R.string.ads_init_failed),

    PLAY_SERVICES_ISSUE(R.string.err_play_outdated),

    NETWORK_OR_BLOCKED(R.string.error_network),

    NO_FILL(R.string.err_unavailable),

    RATE_LIMITED(R.string.err_rate_limited),

    REGION_RESTRICTED(R.string.app_not_available_in_country_message),

    MISCONFIGURATION(R.string.ads_misconfiguration),

    TIMEOUT(R.string.err_timeout),

    UNKNOWN(R.string.err_unknown);

    /**
     * An R.string id, so it must be resolved through Android Resources before the text can be
     * shown.
     */
    public final int messageRes;

    AdsError(int messageRes) {
        this.messageRes = messageRes;
    }

}
