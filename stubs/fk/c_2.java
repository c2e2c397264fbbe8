// Stand-in for the Kotlin stdlib's private wrapper that createSimpleCoroutineForSuspendFunction
// builds (kotlin.coroutines.intrinsics, IntrinsicsJvm.kt) for a completion with an empty context:
// it hands the result on unchanged, rethrowing a failure.
package fk;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

public final class c_2 extends RestrictedContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
