/*
 * Enumerates delivery failure kinds, each holding the string resource id of its user-facing
 * message; Internal, RequiresUserAction and AccessDenied share one message.
 */
package com.lanvavia;

import com.lanvavia.app.R;

public enum DeliveryError {
    Network(R.string.err_network),
    Storage(R.string.err_storage),
    Canceled(R.string.err_canceled),
    Internal(R.string.err_internal),
    RequiresUserAction(R.string.err_internal),
    AccessDenied(R.string.err_internal),
    Unknown(R.string.err_unknown);

    public final int messageRes;

    DeliveryError(int messageRes) {
        this.messageRes = messageRes;
    }
}
