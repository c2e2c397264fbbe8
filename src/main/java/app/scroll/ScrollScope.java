/*
 * Suspending entry point that runs a SuspendTask as one scroll operation.
 */
package app.scroll;

import app.tasks3.SuspendTask;

public interface ScrollScope {
    Object scroll(SuspendTask suspendTask, kotlin.coroutines.Continuation dragAction);
}
