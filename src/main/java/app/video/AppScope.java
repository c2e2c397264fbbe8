/*
 * Holds one process-wide coroutine scope, built once in the static initializer from the
 * CompletableJob returned by cl.d0_2.e() plus jl.c_2.A.
 */
package app.video;

import cl.n0_2;
import kotlinx.coroutines.CompletableJob;

import kotlin.coroutines.CoroutineContext;

public abstract class AppScope {
    public static final kotlinx.coroutines.CoroutineScope scope;

    static {
        CompletableJob context = cl.d0_2.e();
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = n0_2.a;
        scope = cl.d0_2.c(((CoroutineContext) context).plus(jl.c_2.A));
    }
}
