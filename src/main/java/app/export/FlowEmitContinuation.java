/*
 * Saved suspension state for StageCollector.emit: result holds the value it resumes with, and
 * invokeSuspend sets the top bit of label before calling emit again with this object, marking that
 * call as a resumption rather than a fresh emit.
 */
package app.export;

import app.media.StageCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public final StageCollector flow;
    public Object result;
    public int label;

    public FlowEmitContinuation(StageCollector stageCollector, Continuation continuation) {
        super(continuation);
        this.flow = stageCollector;
    }

    @Override // gk.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
