package sources;

import java.util.HashMap;

/**
 * Keeps entries by {@link VideoSourceId}; DispatchLambda kind 10 removes one.
 */
public final class VideoSource {
    public final HashMap entries = new HashMap();
}
