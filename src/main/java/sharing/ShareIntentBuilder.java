package sharing;

import requests.ShareRequest;
import targets.ShareTarget;

/**
 * Builds the share request for an item and target (DefaultArgInvoker.invokeWithDefaults).
 */
public interface ShareIntentBuilder {
    ShareRequest build(Object item, ShareTarget target, Object extra);
}
