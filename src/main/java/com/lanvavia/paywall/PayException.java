/*
 * A checked payment exception that carries a message and a Reason, where each Reason pairs title
 * and subtitle string resources. It behaves as a value: equals, hashCode and toString all use only
 * message and reason. Two instances with the same pair therefore compare equal whatever their
 * stack traces are.
 */
package com.lanvavia.paywall;

import com.lanvavia.app.R;

import qk.k_2;

public final class PayException extends Exception {

    public enum Reason {
        NETWORK(R.string.error_network_title, R.string.error_network_subtitle),
        DISCONNECTED(R.string.error_service_disconnected_title, R.string.error_service_disconnected_subtitle),
        USER_CANCELED(R.string.error_user_canceled_title, R.string.error_user_canceled_subtitle),
        UNAVAILABLE(R.string.error_billing_unavailable_title, R.string.error_billing_unavailable_subtitle),
        UNKNOWN(R.string.error_unknown_title, R.string.error_unknown_subtitle);

        public final int titleRes;

        public final int subtitleRes;

        Reason(int titleRes, int subtitleRes) {
            this.titleRes = titleRes;
            this.subtitleRes = subtitleRes;
        }
    }

    /**
     * Kept in its own field as well as passed to super, and getMessage returns this field.
     */
    public final String message;

    public final Reason reason;

    public PayException(String message, Reason reason) {
        super(message);
        this.message = message;
        this.reason = reason;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PayException)) {
            return false;
        } else {
            PayException it = (PayException) other;

            // Messages are checked through k_2.c first; reasons are enum constants, so reference
            // equality is enough.
            if (!k_2.c(this.message, it.message)) {
                return false;
            } else {
                return this.reason == it.reason;
            }
        }
    }

    @Override
    public int hashCode() {
        // Message hash times 31 plus the reason hash; for example, hashes 2 and 5 give 67.
        int result = message.hashCode();
        result = result * 31 + reason.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "PayException(message=" + message + ", reason=" + reason + ")";
    }

}
