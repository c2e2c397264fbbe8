/*
 * Calls ShareIntentBuilder.build with defaults filled in. When bit 2 of mask is set, the target is
 * replaced by null. The third argument is always null.
 */
package app.core;

import requests.ShareRequest;
import sharing.ShareIntentBuilder;
import targets.ShareTarget;

public abstract class DefaultArgInvoker {
    public static ShareRequest invokeWithDefaults(ShareIntentBuilder shareIntentBuilder, Object obj, ShareTarget target, int mask) {
        if ((mask & 2) != 0) {
            target = null;
        }
        return shareIntentBuilder.build(obj, target, null);
    }
}
