package app.project;

import kotlin.coroutines.Continuation;

/**
 * Loads a project; load suspends with ProjectLoadContinuation, the only caller.
 */
public interface ProjectSource {
    Object load(Object request, Continuation continuation);
}
