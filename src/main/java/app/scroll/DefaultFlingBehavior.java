/*
 * Performs a fling by running an ActivityLaunchTask through cl.d0_2.N. The task carries the
 * velocity, this behavior and the scroll scope, and runs with the FlingContext captured at
 * construction. The decay spec field is left mutable.
 */
package app.scroll;

import app.editor.screen.ActivityLaunchTask;

public final class DefaultFlingBehavior implements FlingBehavior {
    public t.s_2 decayAnimation;
    public final FlingContext context;

    public DefaultFlingBehavior(t.s_2 decayAnimationSpec) {
        FlingContext flingContext = androidx.compose.foundation.gestures.b_2.c;
        this.decayAnimation = decayAnimationSpec;
        this.context = flingContext;
    }

    @Override
    public final Object fling(androidx.compose.foundation.gestures.ScrollScope scrollConsumer, float f, kotlin.coroutines.jvm.internal.SuspendLambda continuation) {
        return cl.d0_2.N(new ActivityLaunchTask(f, this, scrollConsumer, null), this.context, continuation);
    }
}
