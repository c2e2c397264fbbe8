package app.core;

import kotlin.coroutines.CoroutineContext;

/**
 * Joins two coroutine contexts, the right one winning on equal keys.
 */
public abstract class ContextUtils {
    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }
}
