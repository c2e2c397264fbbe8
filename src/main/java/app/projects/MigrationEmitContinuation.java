/*
 * Resumption frame for a suspending emit on a StageCollector. On resume it stores the result, sets
 * the sign bit of label, and calls emit again with null and this same frame.
 */
package app.projects;

import app.media.StageCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MigrationEmitContinuation
extends ContinuationImpl {
    public Object result;
    public int label;
    public final StageCollector emitter;

    public MigrationEmitContinuation(StageCollector stageCollector, Continuation continuation) {
        super(continuation);
        this.emitter = stageCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
