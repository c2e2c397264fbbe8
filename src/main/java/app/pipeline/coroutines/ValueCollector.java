package app.pipeline.coroutines;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow collector whose emit suspends with CollectorContinuation (app.bitmap2); no other member is
 * called on it.
 */
public interface ValueCollector extends FlowCollector {
}
