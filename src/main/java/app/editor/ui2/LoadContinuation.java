/*
 * Continuation for loadRemoteText: on resume it keeps the value in result, sets the sign bit of
 * label with the low bits unchanged, and re-enters loadRemoteText with null and itself.
 */
package app.editor.ui2;

import android.content.Context;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Context context;
    public int label;
    public Object result;

    public LoadContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return EditorComposablesKt.loadRemoteText(null, this);
    }
}
