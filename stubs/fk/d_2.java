// Stand-in for the Kotlin stdlib's private wrapper that createSimpleCoroutineForSuspendFunction
// builds (kotlin.coroutines.intrinsics, IntrinsicsJvm.kt) for a completion with a context: it
// hands the result on unchanged, rethrowing a failure.
package fk;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class d_2 extends ContinuationImpl {
    public d_2(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
