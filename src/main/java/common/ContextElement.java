package common;

import app.core.CrashLogger;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Exception handler a background job is launched with: an exception the job does not catch is
 * recorded in Crashlytics instead of reaching the thread. kind tells the jobs apart in the log.
 */
public final class ContextElement extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int kind;

    public ContextElement(CoroutineContext.Key key, int kind) {
        super(key);
        this.kind = kind;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        CrashLogger.getInstance().recordException(exception);
    }
}
