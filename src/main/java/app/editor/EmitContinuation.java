/*
 * Resumes a suspended emit call on the n0_2 emitter. It keeps the result, sets the sign bit of
 * label so that emit treats the call as a resumption, and then calls emit again with itself.
 */
package app.editor;

import androidx.compose.foundation.text.selection.n0_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final n0_2 emitter;
    public int label;
    public Object result;

    public EmitContinuation(n0_2 emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
