package composition;

import gk.i_2;

public interface ScopedRunner {
    /**
     * May return CoroutineSingletons.COROUTINE_SUSPENDED; the caller must then suspend rather than
     * use the result.
     */
    Object run(ContentScope scope, i_2 suspendLambda);
}
