package com.lanvavia.paywall;

/**
 * Maps a billing response code to the failure reason shown to the user.
 */
public abstract class BillingReasonMapper {

    /**
     * Codes 2 and 12 both give NETWORK; any code not listed, including 0, gives UNKNOWN.
     */
    public static PayException.Reason reasonFromCode(int responseCode) {
        switch (responseCode) {
            case 2:
            case 12:
                return PayException.Reason.NETWORK;
            case 1:
                return PayException.Reason.USER_CANCELED;
            case -1:
                return PayException.Reason.DISCONNECTED;
            case 3:
                return PayException.Reason.UNAVAILABLE;
            default:
                return PayException.Reason.UNKNOWN;
        }
    }

}
