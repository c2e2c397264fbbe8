/*
 * Suspending contract that flings with a given velocity against a scroll scope.
 */
package app.scroll;

public interface FlingBehavior {
    Object fling(androidx.compose.foundation.gestures.ScrollScope scrollConsumer, float f, kotlin.coroutines.jvm.internal.SuspendLambda continuation);
}
