package app.timeline2;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * The enum and flag params' editor controls under the names their params read them by (the
 * controls themselves are TimelineUtils' keys).
 */
public final class BitmapCache {
    public static final ComposableLambda showCenterControl = TimelineUtils.KEY_A;
    public static final ComposableLambda channelControl = TimelineUtils.KEY_C;
    public static final ComposableLambda spaceControl = TimelineUtils.KEY_E;
}
