package app.scroll;

/**
 * Runs a fling that starts from f and applies its deltas through scrollConsumer.
 */
public interface FlingBehavior {
    Object fling(ScrollConsumer scrollConsumer, float f, kotlin.coroutines.jvm.internal.SuspendLambda continuation);
}
