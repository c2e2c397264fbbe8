package app.timeline2;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * The front-blending param's editor control under the name FrontBlendingParam reads it by.
 */
public final class ActionQueue {
    public static final ComposableLambda defaultCurve = TimelineUtils.KEY_B;
}
