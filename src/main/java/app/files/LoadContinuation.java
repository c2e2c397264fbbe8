/*
 * A resumption object for jc_2.a that keeps a Job slot alongside the resume result and label, and
 * re-enters jc_2.a with a null first argument and itself.
 */
package app.files;

import kotlinx.coroutines.Job;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.support.jc_2;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Job job;

    public LoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before jc_2.a is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return jc_2.a(null, this);
    }
}
