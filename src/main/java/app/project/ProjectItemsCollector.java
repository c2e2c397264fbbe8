package app.project;

import kotlin.coroutines.Continuation;

/**
 * Collects the project list's items; collectItems suspends with ProjectListContinuation, the only
 * caller.
 */
public interface ProjectItemsCollector {
    Object collectItems(Object request, Continuation continuation);
}
